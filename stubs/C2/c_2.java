// Stand-in (stubs/): a merged exception under the name C2.c_2: androidx.startup's StartupException (with a cause) and kotlin's
// NoWhenBranchMatchedException (without one).
package C2;

public final class c_2 extends kotlin.NoWhenBranchMatchedException {
    public c_2() {
        super();
    }

    public c_2(Throwable cause) {
        super(cause);
    }
}
