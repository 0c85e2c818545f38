// Stand-in (stubs/): a merged Compose static holder under the name T1.v_2 (w = Int.sp, b = the cached GridOn icon,
// p = AndroidContentCaptureManager's doTranslation).
package T1;

import android.util.LongSparseArray;

public final class v_2 {
    public static n0.f_2 b;

    private v_2() {
    }

    public static long w(int value) {
        return textunits.TextUnits.sp(value);
    }

    // The Compose stand-in keeps no text layout a translation could be applied to, so a translation response changes nothing.
    public static void p(d0.c_2 contentCaptureManager, LongSparseArray response) {
    }
}
