// Stand-in (stubs/): Compose TextContextMenuData under the name interaction.InteractionHandle (same type as textmenu.MenuData).
package interaction;

import java.util.List;

public class InteractionHandle extends textmenu.MenuData {
    public InteractionHandle(List items) {
        super(items);
    }
}
