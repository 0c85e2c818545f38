/*
 * Keeps the current ChannelCloser in a mutable state that starts null, plus a mutex used during
 * collection. collect wraps each source in a new ChannelCloser and runs a CoroutineTask under the
 * mutex inside a coroutine scope. Content reads the state, renders the stored block only when a
 * closer is present, and registers a RenderAction so the group can restart.
 */
package providers;

import runtime.MutableState2;
import runtime.Composer;
import runtime.RecomposeScope;
import runtime.UpdateInline;

import kotlin.Unit;

import coroutines.SuspendContinuation;

import composables.ComposableBlock;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.core.CoroutineTask;

import kotlin.jvm.functions.Function0;

import foundation.MutateBlock;
import foundation.MutexGuard;

import scopes.Scopes;

public final class ContentCollector implements Collector {
    public final ComposableBlock store;
    public final MutexGuard mutex;
    public final MutableState2 state;

    public ContentCollector(ComposableBlock store) {
        this.store = store;
        this.mutex = new MutexGuard();
        this.state = UpdateInline.mutableStateOf(null);
    }

    public final void Content(Function0 content, Composer composer, int changed) {
        composer.startRestartGroup(723898654);
        // Bit 0x20 is set when this collector differs from the one in the previous composition,
        // otherwise 0x10. The caller's flags are ORed in.
        int dirty = (composer.changed(this) ? 0x20 : 0x10) | changed;

        if (composer.shouldExecute(dirty & 0x1, (dirty & 0x13) != 0x12)) {
            ChannelCloser closer = (ChannelCloser)this.state.getValue();
            // With no closer, nothing is drawn. The restart scope gets a mode 0 RenderAction, and
            // the method returns before the normal end-group registration below.
            if(closer == null) {
                RecomposeScope scope = composer.endRestartGroup();
                if(scope != null) scope.block = new RenderAction(this, content, changed, 0);
                return;
            }

            store.invokeWithContent(closer, closer.source, content, composer, 384);
        } else composer.skipToGroupEnd();

        RecomposeScope scope = composer.endRestartGroup();
        if(scope != null) scope.block = new RenderAction(this, content, changed, 1);
    }

    @Override
    public final Object collect(DataSource source, SuspendContinuation continuation) {
        ChannelCloser closer = new ChannelCloser(source);
        CoroutineTask task = new CoroutineTask(this, closer, 1);

        Object object;
        // The suspension marker is returned unchanged so the caller suspends; any other result
        // becomes Unit.
        return ((object = Scopes.coroutineScope(new MutateBlock(this.mutex, task, null), continuation)) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) ?
                object : Unit.INSTANCE;
    }
}
