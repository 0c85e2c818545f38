// Stand-in (stubs/): kotlin.Unit under the name core.NoResult (INSTANCE is the real Unit).
package core;

public final class NoResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private NoResult() {
    }
}
