/*
 * Reads from a DataSource every time get is called, so the toolbar gets current values rather than
 * the ones present when the supplier was made.
 */
package app.core;

import measure.LayoutCoords;
import providers.DataSource;

/**
 * Reads what the floating toolbar shows from its data source, chosen by kind: 0 the menu data, any
 * other kind the content bounds in the anchor's coordinates.
 */
public final class MenuDataSupplier {
    public final SelectionController controller;
    public final DataSource source;
    public final int kind;

    public MenuDataSupplier(SelectionController controller, DataSource source, int kind) {
        this.controller = controller;
        this.source = source;
        this.kind = kind;
    }

    public final Object get() {
        // For kinds other than 0, the anchor's coordinates are fetched from coordinatesProvider on
        // each call, so a moved anchor is picked up.
        switch (kind) {
            case 0:
                return source.data();
            default:
                // The stand-in lays out nothing, so the anchor's root position is not added.
                return source.contentBounds((LayoutCoords) controller.coordinatesProvider.invoke());
        }
    }
}
