/*
 * Effect helpers that keep their coroutine jobs in remembered slots, so the composer's remember
 * and forget callbacks start and cancel them.
 */
package composestub;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Compose stand-in (stubs/): remember-based effects. LaunchedEffect starts its block in a coroutine
 * on the main dispatcher when its keys first appear or change and cancels it when its group leaves;
 * collectAsState follows a flow; compositionScope gives a scope cancelled when its slot is forgotten.
 */
public final class Effects {
    private static final int LAUNCHED_KEY = -1371986847;
    private static final int COLLECT_KEY = -1439883919;

    private Effects() {
    }

    static CoroutineScope scopeOf(ComposerCore composer) {
        Composition c = composer.composition();
        return c != null ? c.scope : CoroutineScopeKt.MainScope();
    }

    private static boolean changedKeys(ComposerCore composer, Object[] keys) {
        boolean changed = false;
        for (Object k : keys) {
            changed |= composer.changed(k);
        }
        return changed;
    }

    /** LaunchedEffect(keys..., block); block is a suspend (CoroutineScope) -> Unit. */
    public static void launched(ComposerCore composer, Object block, Object... keys) {
        composer.startReplaceGroup(LAUNCHED_KEY);
        boolean changed = changedKeys(composer, keys);
        Object held = composer.rememberedValue();
        if (changed || held == ComposerCore.EMPTY) {
            composer.updateRememberedValue(new Launched(scopeOf(composer), block));
        }
        composer.endReplaceGroup();
    }

    /** collectAsState on a StateFlow. */
    public static StateHolder collectAsState(ComposerCore composer, Object flow) {
        Object initial = flow instanceof StateFlow ? ((StateFlow<?>) flow).getValue() : null;
        return collectAsState(composer, flow, initial);
    }

    /** collectAsState(initial) on any flow: a state that follows the flow while its group stays. */
    @SuppressWarnings("unchecked")
    public static StateHolder collectAsState(ComposerCore composer, Object flow, Object initial) {
        composer.startReplaceGroup(COLLECT_KEY);
        Object holder = composer.rememberedValue();
        if (holder == ComposerCore.EMPTY) {
            holder = new StateHolder(initial);
            composer.updateRememberedValue(holder);
        }
        StateHolder state = (StateHolder) holder;
        boolean changed = composer.changed(flow);
        Object held = composer.rememberedValue();
        if (changed || held == ComposerCore.EMPTY) {
            composer.updateRememberedValue(new Collector(scopeOf(composer), (Flow<Object>) flow, state));
        }
        composer.endReplaceGroup();
        return state;
    }

    /** createCompositionCoroutineScope: a child scope of the composition's main scope, cancelled when the slot remembering it is forgotten. */
    public static CoroutineScope compositionScope(ComposerCore composer) {
        return new ScopeHolder(scopeOf(composer));
    }

    static final class Launched implements RememberObserver {
        private final CoroutineScope scope;
        private final Object block;
        private Job job;

        Launched(CoroutineScope scope, Object block) {
            this.scope = scope;
            this.block = block;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onRemembered() {
            // the block casts its continuation to one of the continuation names
            Function2 effect = (Function2) block;
            Function2<Object, Object, Object> adapted = (receiver, continuation) -> effect.invoke(receiver, Y2.c_2.of(continuation));
            job = BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    t3.u_2.scoped(adapted));
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                // The job is cancelled with a null cause; Compose's LaunchedEffect cancels it with
                // an exception that marks the effect as having left the composition.
                job.cancel(null);
            }
        }
    }

    static final class Collector implements RememberObserver {
        private final CoroutineScope scope;
        private final Flow<Object> flow;
        private final StateHolder state;
        private Job job;

        Collector(CoroutineScope scope, Flow<Object> flow, StateHolder state) {
            this.scope = scope;
            this.flow = flow;
            this.state = state;
        }

        @Override
        public void onRemembered() {
            Function2<Object, Continuation<? super Unit>, Object> set = (value, cont) -> {
                state.setValue(value);
                return Unit.INSTANCE;
            };
            job = FlowKt.launchIn(FlowKt.onEach(flow, set), scope);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    static final class ScopeHolder implements RememberObserver, scope.CoroutineScope {
        final CoroutineScope scope;

        @Override
        public kotlin.coroutines.CoroutineContext getCoroutineContext() {
            return scope.getCoroutineContext();
        }

        ScopeHolder(CoroutineScope parent) {
            Job parentJob = JobKt.getJob(parent.getCoroutineContext());
            this.scope = CoroutineScopeKt.CoroutineScope(parent.getCoroutineContext().plus(JobKt.Job(parentJob)));
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            CoroutineScopeKt.cancel(scope, null);
        }
    }
}
