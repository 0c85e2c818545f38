// Stand-in (stubs/): kotlin.Unit under the name lang.UnitValue (INSTANCE is the real Unit).
package lang;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
