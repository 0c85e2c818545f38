/*
 * Turns each new upload list into one flow of the uploads' states. d receives the downstream
 * collector and the list, builds the combined flow, and forwards everything that flow emits to the
 * collector. When a newer list arrives, this call is cancelled and the work starts over with the
 * new sinks.
 */
package producers;

import app.upload.UploadEntry;

import factories.CombineLambda;

import flowinternal.FlowOperators;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The flatMapLatest body over the upload list: each new list switches to the combined state flows
 * of its sinks, emitted as one list of UploadState (an empty list when nothing is uploading).
 */
public final class StateProducer implements h3.f_2 {
    public final int arity;

    public StateProducer(int arity, Y2.c_2 continuation) {
        this.arity = arity;
    }

    @Override
    public final Object d(Object collector, Object value, Object continuation) {
        List entries = (List) value;
        Flow states;
        // combine over zero flows would emit nothing, so collectors would never learn that the
        // list emptied; an empty list is emitted directly instead.
        if (entries.isEmpty()) {
            states = FlowKt.flowOf(CollectionsKt.emptyList());
        } else {
            Flow[] flows = new Flow[entries.size()];
            for (int i = 0; i < flows.length; i++) {
                // flows keeps the order of entries, so index i of each emitted list is the state
                // of entry i.
                flows[i] = ((UploadEntry) entries.get(i)).upload.state;
            }
            // combine(flows) { it.toList() }, inlined as combineInternal with an array factory.
            Function3<Object, Object, Object, Object> toList = (out, array, cont) -> ((FlowCollector) out).emit(ArraysKt.asList((Object[]) array), (Continuation) cont);
            states = (out, cont) -> FlowOperators.combineInternal(cont, new CombineLambda(0, flows), toList, out, flows);
        }
        // A tail call, so the collector's suspension passes straight up.
        return FlowKt.emitAll((FlowCollector) collector, states, (Continuation) continuation);
    }
}
