// Stand-in (stubs/): a foundation gesture constant (read only) under the name gestures.GestureDefaults.
package gestures;

public final class GestureDefaults {
    public static float threshold;

    private GestureDefaults() {
    }
}
