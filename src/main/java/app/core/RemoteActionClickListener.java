/*
 * Wraps a RemoteAction as a menu click listener. Each click calls a() on a new DispatchTask of
 * kind 2 inside the click callback and always reports the click as handled.
 */
package app.core;

import android.app.RemoteAction;
import android.view.MenuItem;

/**
 * Click listener of a remote-action item; sending its PendingIntent is DispatchTask kind 2.
 */
public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction action;

    public RemoteActionClickListener(RemoteAction action) {
        this.action = action;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        new DispatchTask(2, action).a();
        return true;
    }
}
