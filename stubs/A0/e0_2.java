// Stand-in (stubs/): AndroidCompositionLocals under the name A0.e0_2 (b = LocalContext, the activity the content was set on).
package A0;

public final class e0_2 {
    public static final composestub.Local b = composestub.Locals.CONTEXT;

    private e0_2() {
    }
}
