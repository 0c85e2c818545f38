package app.camera;

import C0.a_2;

import Y2.f_2;

public abstract class SharedDefaults implements f_2 {
    /**
     * A single shared instance, created once when the class loads.
     */
    public static final a_2 DEFAULT_CONFIG = new a_2(5);
}
