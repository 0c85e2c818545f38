// Stand-in (stubs/): androidx.compose.foundation.layout PaddingKt and AspectRatioKt under the name a_2.
package androidx.compose.foundation.layout;

import composestub.Element;
import composestub.Mod;

public final class a_2 {
    private a_2() {
    }

    /** aspectRatio(ratio). */
    public static Mod d(b0.p_2 modifier, float ratio) {
        // The ratio is not checked; the library throws unless it is above zero.
        return Mod.then(modifier, new Element("aspectRatio(" + ratio + ")"));
    }

    /** padding(all). */
    public static Mod i(b0.p_2 modifier, float all) {
        // Negative padding passes here; the library rejects it.
        return Mod.then(modifier, new Element("padding(" + all + ")"));
    }

    /** padding(horizontal, vertical). */
    public static Mod j(b0.p_2 modifier, float horizontal, float vertical) {
        return Mod.then(modifier, new Element("padding(" + horizontal + ", " + vertical + ")"));
    }

    /** padding$default(horizontal, vertical, mask). */
    public static Mod k(b0.p_2 modifier, float horizontal, float vertical, int mask) {
        return j(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    /** padding$default(start, top, end, bottom, mask). */
    public static Mod l(b0.p_2 modifier, float start, float top, float end, float bottom, int mask) {
        return Mod.then(modifier, new Element("padding(" + ((mask & 1) != 0 ? 0f : start) + ", " + ((mask & 2) != 0 ? 0f : top)
                + ", " + ((mask & 4) != 0 ? 0f : end) + ", " + ((mask & 8) != 0 ? 0f : bottom) + ")"));
    }
}
