package app.core;

import android.view.ActionMode;
import android.view.View;

import async.SuspendCallback;
import kotlin.Unit;
import providers.Collector;
import providers.DataSource;
import functions.ClickAction;
import functions.ValueAction;
import observe.StateObserver;
import scopes.ScopeRunner;
import sessions.SessionBlock;
import sessions.SessionMutex;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Collects selection data and shows the menu through CoroutineTask kind 0, run within the actionModeMap
 * session.
 */
public final class SelectionController implements Collector {

    public final View view;
    public final ValueAction selectionSource;
    public final ClickAction callback;
    public final SessionMutex actionModeMap;
    /**
     * Mutable: holds the action mode that is currently shown, if any.
     */
    public ActionMode actionMode;
    public final StateObserver scope;
    public final ControllerAction onStart;
    public final ControllerAction onEnd;
    public TaskRunnable runnable;

    public SelectionController(View view, ValueAction selectionSource, ClickAction callback) {
        this.view = view;
        this.selectionSource = selectionSource;
        this.callback = callback;
        this.actionModeMap = new SessionMutex();
        this.scope = new StateObserver(new ControllerAction(SelectionController.this, 0));
        this.onStart = new ControllerAction(SelectionController.this, 1);
        this.onEnd = new ControllerAction(SelectionController.this, 2);
    }

    @Override
    public final Object collect(DataSource data, coroutines.SuspendContinuation continuation) {
        CoroutineTask collector =
        new CoroutineTask(SelectionController.this, data, 0);
        Object result = ScopeRunner.runScoped(
            new SessionBlock(
                actionModeMap, collector, (SuspendCallback) null),
            continuation);
        // The suspended marker is passed up unchanged; any completed result is reported as the
        // unit value.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

}
