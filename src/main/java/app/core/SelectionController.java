/*
 * Flow collector for selection data. collect builds a kind-0 CoroutineTask over this controller
 * and the received data, wraps it in a SessionBlock tied to the controller's single SessionMutex,
 * and runs it through ScopeRunner.runScoped. The suspension marker is passed back unchanged; any
 * other result is replaced by Unit.
 */
package app.core;

import android.view.ActionMode;
import android.view.View;

import async.SuspendCallback;
import kotlin.Unit;
import providers.Collector;
import providers.DataSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import observe.StateObserver;
import scopes.ScopeRunner;
import sessions.SessionBlock;
import sessions.SessionMutex;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Collects selection data and shows the menu through CoroutineTask kind 0, run within the mutex
 * session.
 */
public final class SelectionController implements Collector {

    public final View view;
    public final Function1 selectionSource;
    public final Function0 coordinatesProvider;
    public final SessionMutex mutex;
    /**
     * Assigned by TaskRunnable kind 0 from View.startActionMode, and left null when the view
     * refuses to start a mode.
     */
    public ActionMode actionMode;
    public final StateObserver snapshotObserver;
    public final ControllerAction onDataChanged;
    public final ControllerAction onPositionChanged;
    public TaskRunnable runnable;

    public SelectionController(View view, Function1 selectionSource, Function0 coordinatesProvider) {
        this.view = view;
        this.selectionSource = selectionSource;
        this.coordinatesProvider = coordinatesProvider;
        this.mutex = new SessionMutex();
        // Three ControllerAction objects share this controller and are told apart by kinds 0 to 2;
        // kind 0 is the one handed to the state observer.
        this.snapshotObserver = new StateObserver(new ControllerAction(SelectionController.this, 0));
        this.onDataChanged = new ControllerAction(SelectionController.this, 1);
        this.onPositionChanged = new ControllerAction(SelectionController.this, 2);
    }

    @Override
    public final Object collect(DataSource data, coroutines.SuspendContinuation continuation) {
        CoroutineTask collector =
        new CoroutineTask(SelectionController.this, data, 0);
        Object result = ScopeRunner.runScoped(
            new SessionBlock(
                mutex, collector, (SuspendCallback) null),
            continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

}
