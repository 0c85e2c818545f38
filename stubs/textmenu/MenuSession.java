// Stand-in (stubs/): Compose foundation text.contextmenu TextContextMenuSession under the name textmenu.MenuSession.
package textmenu;

public interface MenuSession {
    void close();
}
