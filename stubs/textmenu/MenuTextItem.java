// Stand-in (stubs/): Compose TextContextMenuItem (label, onClick on the session) under the name textmenu.MenuTextItem.
package textmenu;

import kotlin.jvm.functions.Function1;

public class MenuTextItem extends MenuComponent {
    public final String label;
    public final Function1<MenuSession, Object> onClick;

    public MenuTextItem(String label, Function1<MenuSession, Object> onClick) {
        this.label = label;
        this.onClick = onClick;
    }
}
