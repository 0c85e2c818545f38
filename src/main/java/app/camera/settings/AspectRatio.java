/*
 * Enumerates two aspect ratios, each pairing a display label with its width and height terms, such
 * as 16 and 9.
 */
package app.camera.settings;

public enum AspectRatio {

    R4_3("4:3", 4, 3),
    R16_9("16:9", 16, 9);
    public final int height;
    public final String label;

    public final int width;

    AspectRatio(String label, int width, int height) {
        this.label = label;
        this.width = width;
        this.height = height;
    }
}
