/*
 * Connects a TextClassificationMenu to the floating action mode's lifecycle. Items come from
 * populateMenu when the mode is created and again each time it is prepared. The toolbar's position
 * comes from the menu's boundsSupplier, and the session is closed when the mode is destroyed.
 */
package app.core;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import geometry.Bounds;

/**
 * Floating action-mode callback around a TextClassificationMenu: the menu fills the items, the
 * content rect comes from its bounds supplier, and destroying the mode closes the menu session.
 */
public final class SelectionCallback extends ActionMode.Callback2 {
    public final TextClassificationMenu menu;

    public SelectionCallback(TextClassificationMenu menu) {
        this.menu = menu;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu items) {
        menu.populateMenu(items);
        // Returning false cancels the mode, so a menu that adds no items never shows a toolbar.
        return items.size() > 0;
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu items) {
        // Passes on populateMenu's own result as the framework's "menu changed" answer.
        return menu.populateMenu(items);
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // Returns false, so no click is consumed here.
        return false;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        menu.closer.close();
    }

    @Override
    public final void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        Bounds bounds = (Bounds) menu.boundsSupplier.get();
        // Float bounds are rounded to whole pixels. For example, left 10.5 becomes 11 and top 3.4
        // becomes 3.
        outRect.set(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
    }
}
