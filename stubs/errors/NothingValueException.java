// Stand-in (stubs/): kotlin.KotlinNothingValueException under the name errors.NothingValueException; one type with failures.UnreachableException.
package errors;

public final class NothingValueException extends failures.UnreachableException {
    public NothingValueException() {
    }
}
