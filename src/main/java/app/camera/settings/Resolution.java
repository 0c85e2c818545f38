/*
 * Each entry holds a landscape width and height in pixels; for example, FHD is 1920 by 1080.
 */
package app.camera.settings;

/**
 * Video resolution choices, smallest first; UHD is the default.
 */
public enum Resolution {

    HD(1280, 720),
    FHD(1920, 1080),
    UHD(3840, 2160);
    public static final b3.b_2<Resolution> entries = new b3.b_2<>(values());
    public final int height;

    public final int width;

    Resolution(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
