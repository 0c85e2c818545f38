// Stand-in (stubs/): Compose TextContextMenuSeparator under the name textmenu.MenuSeparator.
package textmenu;

public final class MenuSeparator extends MenuComponent {
    public static final MenuSeparator INSTANCE = new MenuSeparator();
}
