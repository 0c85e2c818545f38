// Stand-in (stubs/): kotlinx.coroutines.Dispatchers under the name t3.D_2 (a = Default).
package t3;

public final class D_2 {
    /**
     * A separate instance from scheduling.DefaultScheduler.INSTANCE, while kotlinx has one
     * Dispatchers.Default object.
     */
    public static final A3.e_2 a = new A3.e_2();

    private D_2() {
    }
}
