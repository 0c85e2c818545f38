// Stand-in (stubs/): kotlin.KotlinNothingValueException (final, so not extended) under the name failures.UnreachableException.
package failures;

public class UnreachableException extends RuntimeException {
    public UnreachableException() {
    }
}
