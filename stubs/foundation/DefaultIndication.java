// Stand-in (stubs/): androidx.compose.foundation.DefaultDebugIndication (LocalIndication's default) under the name foundation.DefaultIndication.
package foundation;

public final class DefaultIndication {
    public static final DefaultIndication INSTANCE = new DefaultIndication();

    private DefaultIndication() {
    }
}
