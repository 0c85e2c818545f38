// Stand-in (stubs/): androidx.media3.container.Mp4OrientationData under the name metadata.OrientationEntry.
package metadata;

public final class OrientationEntry {
    public final int orientation;

    public OrientationEntry(int orientation) {
        if (orientation != 0 && orientation != 90 && orientation != 180 && orientation != 270) {
            throw new IllegalArgumentException("Unsupported orientation " + orientation);
        }
        this.orientation = orientation;
    }
}
