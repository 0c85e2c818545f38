// Stand-in (stubs/): kotlin's error(message) (PreconditionsKt) under the name errors.Errors.
package errors;

public final class Errors {
    private Errors() {
    }

    public static Void illegalState(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }
}
