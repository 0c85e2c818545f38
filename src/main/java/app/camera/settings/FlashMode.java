/*
 * Three flash choices; entries wraps values() in declaration order.
 */
package app.camera.settings;

/**
 * Photo flash setting; the flash button steps through the entries in this order.
 */
public enum FlashMode {

    Off,
    Auto,
    On;
    public static final b3.b_2<FlashMode> entries = new b3.b_2<>(values());
}
