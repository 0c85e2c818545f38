/*
 * Computes an integer offset from the packed float position and size, packing the result the same
 * way into a W0.j_2. Mode 0 centres a square of the given size on the point. Any other mode moves
 * the point right by half the size plus 8 and up by the full size. For position (100, 200) and
 * size 40, mode 0 gives (80, 180) and other modes give (128, 160).
 */
package app.camera.ui;

import W0.c_2;
import W0.j_2;

// Offset around a packed position: x in the high 32 bits, y in the low 32 bits.
public final class PositionOffset implements h3.c_2 {
    public final int mode;
    public final long position;
    public final float size;

    public PositionOffset(long pos, float size, int mode) {
        this.mode = mode;
        this.position = pos;
        this.size = size;
    }

    @Override
    public final Object g(Object obj) {
        int mode = this.mode;
        c_2 density = (c_2) obj;
        switch (mode) {
            case 0: {
                i3.k_2.e(density, "$this$offset");
                float xPos = Float.intBitsToFloat((int) (position >> 32));
                float halfSize = size / 2;
                // The cast to int truncates toward zero, so x 100.5 with half size 20 gives 80,
                // not 81.
                int sizeX = (int) (xPos - halfSize);
                int sizeY = (int) (Float.intBitsToFloat((int) (position & 0xffffffffL)) - halfSize);
                // y is masked to its low 32 bits so that a negative y, sign-extended to long,
                // cannot overwrite the x bits in the OR below.
                long sizeY64 = (sizeY & 0xffffffffL);
                return new j_2((long) sizeX << 32 | sizeY64);
            }
            default: {
                i3.k_2.e(density, "$this$offset");
                float xPos = Float.intBitsToFloat((int) (position >> 32));
                int sizeX = (int) (size / 2 + xPos + 8);
                int sizeY = (int) (Float.intBitsToFloat((int) (position & 0xffffffffL)) - size);
                long sizeY64 = (sizeY & 0xffffffffL);
                return new j_2((long) sizeX << 32 | sizeY64);
            }
        }
    }
}
