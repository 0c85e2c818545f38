// Stand-in (stubs/): kotlin.Unit under the name U2.z_2 (a is the real Unit).
package U2;

public final class z_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private z_2() {
    }
}
