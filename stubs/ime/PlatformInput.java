// Stand-in (stubs/): Compose PlatformTextInputService under the name ime.PlatformInput (same type as P0.p_2).
package ime;

public interface PlatformInput extends P0.p_2 {
    default void startInput(P0.u_2 value, P0.k_2 imeOptions, h3.c_2 onEditCommand, h3.c_2 onImeActionPerformed) {
        b(value, imeOptions, onEditCommand, onImeActionPerformed);
    }
}
