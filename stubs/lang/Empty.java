// Stand-in (stubs/): kotlin.Unit under the name lang.Empty (INSTANCE is the real Unit).
package lang;

public final class Empty {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Empty() {
    }
}
