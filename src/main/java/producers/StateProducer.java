package producers;

import app.upload.UploadEntry;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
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
        if (entries.isEmpty()) {
            states = FlowKt.flowOf(CollectionsKt.emptyList());
        } else {
            ArrayList<Flow> flows = new ArrayList<>();
            for (Object entry : entries) {
                flows.add(((UploadEntry) entry).upload.state);
            }
            states = FlowKt.combine(flows, (array, cont) -> ArraysKt.asList((Object[]) array));
        }
        // A tail call, so the collector's suspension passes straight up.
        return FlowKt.emitAll((FlowCollector) collector, states, (Continuation) continuation);
    }
}
