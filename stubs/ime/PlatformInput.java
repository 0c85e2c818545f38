// Stand-in (stubs/): Compose PlatformTextInputService under the name ime.PlatformInput (same type as P0.p_2).
package ime;

public interface PlatformInput extends P0.p_2 {
    default void startInput(P0.u_2 value, P0.k_2 imeOptions, kotlin.jvm.functions.Function1 onEditCommand,
            kotlin.jvm.functions.Function1 onImeActionPerformed) {
        b(value, imeOptions, onEditCommand::invoke, onImeActionPerformed::invoke);
    }
}
