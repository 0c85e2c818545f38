// Stand-in (stubs/): Compose TextContextMenuComponent under the name textmenu.MenuComponent.
package textmenu;

public abstract class MenuComponent {
}
