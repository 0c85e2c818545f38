// Stand-in (stubs/): merged Compose UI helpers under the name A0.H_2 (a = WorkInfo.State.isFinished on the unboxed state, s = SetCompositeKeyHash helper, l = three-part concat, v = end of withTransform, d/e/f = a data class hashCode step for a nullable object / a boolean / a long).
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

    // One data class hashCode step: (acc + hash of value, 0 for null) * factor.
    public static int d(int acc, int factor, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int e(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    public static int f(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }
}
