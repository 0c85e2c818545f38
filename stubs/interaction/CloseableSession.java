// Stand-in (stubs/): Compose TextContextMenuSession under the name interaction.CloseableSession (same type as textmenu.MenuSession).
package interaction;

public interface CloseableSession extends textmenu.MenuSession {
}
