// Stand-in (stubs/): Compose runtime error() (ComposerKt.composeImmediateRuntimeError) under the name runtime.RuntimeErrors.
package runtime;

public final class RuntimeErrors {
    private RuntimeErrors() {
    }

    public static Void fail(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}
