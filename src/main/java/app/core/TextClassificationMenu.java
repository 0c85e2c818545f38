/*
 * Builds the items of a selection action mode's menu from MenuData. TaskRunnable kind 0 passes it
 * into a SelectionCallback when starting the floating mode, and closer is the ChannelHolder
 * session that the same task closes if no mode starts. populateMenu walks the data's components in
 * order. It turns text items and classification items into menu items and uses separators only to
 * start a new group.
 */
package app.core;

import android.app.RemoteAction;
import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.textclassifier.TextClassification;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import textmenu.ClassificationItem;
import textmenu.MenuComponent;
import textmenu.MenuData;
import textmenu.MenuSeparator;
import textmenu.MenuTextItem;

/**
 * Fills a floating text-actions menu from the menu data supplied by {@code dataSupplier}.
 */
public final class TextClassificationMenu {

    public final ChannelHolder closer;
    public final MenuDataSupplier dataSupplier;
    public final MenuDataSupplier boundsSupplier;
    public final View view;

    public TextClassificationMenu(
            ChannelHolder closer,
            MenuDataSupplier dataSupplier,
            MenuDataSupplier boundsSupplier,
            View view) {

        this.closer = closer;
        this.dataSupplier = dataSupplier;
        this.boundsSupplier = boundsSupplier;
        this.view = view;
    }

    /** Adds action items to {@code menu}; returns whether a menu was populated. */
    public final boolean populateMenu(Menu menu) {
        // Returns false and leaves the menu untouched when there is no menu data.
        MenuData suggested =
        (MenuData) dataSupplier.get();
        if (Intrinsics.areEqual(suggested, null)) {
            return false;
        }
        // Cleared first so items from an earlier call are not duplicated.
        menu.clear();
        List actions = (List) suggested.items;
        int count = actions.size();
        // Group id, which starts at 1 and is raised by each separator. For example, text,
        // separator, text puts the two items in groups 1 and 2.
        int customAction = 1;
        // Shared counter for both item id and order. Text and classification items each take the
        // next value; separators and unknown types take none.
        int ordinal = 1;
        for (int i = 0; i < count; i++) {
            MenuComponent action =
            (MenuComponent) actions.get(i);
            if (action instanceof MenuTextItem) {
                int itemId = ordinal;
                ordinal++;
                MenuItem item = menu.add(customAction, itemId, itemId,
                    ((MenuTextItem) action).label);
                item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                MenuTextItem captured = (MenuTextItem) action;
                item.setOnMenuItemClickListener(
                    new MenuItemClickListener(
                        0, captured, TextClassificationMenu.this));
            } else if (action instanceof ClassificationItem) {
                int itemId = ordinal;
                ordinal++;
                Context context = view.getContext();
                ClassificationItem captured = (ClassificationItem) action;
                TextClassification classification = captured.classification;
                int actionIndex = captured.actionIndex;
                // A negative actionIndex means no specific remote action, so one assist item uses
                // the classification's own label and icon.
                if (actionIndex < 0) {
                    MenuItem item = menu.add(android.R.id.textAssist, android.R.id.textAssist, itemId,
                        classification.getLabel());
                    item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                    item.setIcon(classification.getIcon());
                    item.setOnMenuItemClickListener(
                            new MenuItemClickListener(1, context, classification));
                } else {
                    // The first remote action is shown as the primary assist item.
                    boolean isPrimary = actionIndex == 0;
                    // actionIndex must be below the number of actions, or get throws
                    // IndexOutOfBoundsException.
                    RemoteAction remoteAction = (RemoteAction) classification.getActions().get(actionIndex);
                    // Only index 0 takes the textAssist id and is always shown; later actions get
                    // Menu.NONE and show-as-action 0, the never-shown setting.
                    MenuItem item = menu.add(android.R.id.textAssist, isPrimary ? android.R.id.textAssist
                            : Menu.NONE, itemId, remoteAction.getTitle());
                    item.setShowAsAction(
                        isPrimary ? MenuItem.SHOW_AS_ACTION_ALWAYS : 0);
                    // The icon is always loaded for the primary action, and for other actions only
                    // when the action asks to show its icon.
                    if (isPrimary || remoteAction.shouldShowIcon()) {
                        item.setIcon(remoteAction.getIcon().loadDrawable(context));
                    }
                    RemoteActionClickListener primary = new RemoteActionClickListener(remoteAction);
                    item.setOnMenuItemClickListener(primary);
                }
            } else if (action instanceof MenuSeparator) {
                // Separators add no item; they only move later items into the next group.
                customAction++;
            }
        }
        return true;
    }

}
