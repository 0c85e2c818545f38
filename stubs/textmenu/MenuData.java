// Stand-in (stubs/): Compose TextContextMenuData (its components) under the name textmenu.MenuData.
package textmenu;

import java.util.List;

public class MenuData {
    public final List items;

    public MenuData(List items) {
        this.items = items;
    }
}
