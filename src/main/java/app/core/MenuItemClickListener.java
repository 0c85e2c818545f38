/*
 * Handles clicks on floating-toolbar items. The types of first and second depend on kind: a
 * MenuTextItem with its TextClassificationMenu, or a Context with a TextClassification. Both cases
 * report the click as consumed.
 */
package app.core;

import android.app.PendingIntent;
import android.content.Context;
import android.util.Log;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

import textmenu.MenuTextItem;

/**
 * Click listener of a floating-toolbar item, chosen by kind: 0 runs a text item's action on the
 * menu session, any other kind sends the legacy intent of a text classification.
 */
public final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public MenuItemClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (kind) {
            case 0: {
                MenuTextItem textItem = (MenuTextItem) first;
                TextClassificationMenu menu = (TextClassificationMenu) second;
                // The item's action receives the menu's closer, so it can end the session itself.
                textItem.onClick.invoke(menu.closer);
                return true;
            }
            default: {
                Context context = (Context) first;
                TextClassification classification = (TextClassification) second;
                // The request code is the hash of the classified text. With FLAG_UPDATE_CURRENT, a
                // matching existing PendingIntent has its extras replaced instead of a new one
                // being made. FLAG_IMMUTABLE stops the receiver from changing the intent.
                PendingIntent pendingIntent = PendingIntent.getActivity(context,
                        classification.getText().hashCode(), classification.getIntent(),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                try {
                    pendingIntent.send();
                } catch (PendingIntent.CanceledException e) {
                    // A cancelled intent is only logged, and the click still counts as handled.
                    Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e);
                }
                return true;
            }
        }
    }
}
