// Stand-in (stubs/): merged Compose UI helpers under the name A0.H_2 (a = WorkInfo.State.isFinished on R8's unboxed state, s = SetCompositeKeyHash helper, l = three-part concat, v = end of withTransform).
package A0;

public final class H_2 {
    private H_2() {
    }

    public static void s(int hash, Object composer, int value, Object setter) {
        composestub.ComposerCore.setKeyHash(hash, composer, value, setter);
    }

    public static String l(String a, String b, String c) {
        return a + b + c;
    }

    /** withTransform's end: restores the canvas and size; the stand-in draws nothing. */
    public static void v(Object drawContext, long previousSize) {
    }

    // WorkInfo.State as ordinal + 1 (S1.D_2.l): SUCCEEDED 3, FAILED 4 and CANCELLED 6 are finished.
    public static boolean a(int state) {
        return state == 3 || state == 4 || state == 6;
    }
}
