/*
 * A flow that, when collected, combines the given flows through FlowOperators.combineInternal and
 * forwards the results to the collector. The kind field picks the pair of helper objects passed
 * in: kind 0 uses CombineLambda and collector variant 0, and any other kind uses CombineLambdaN
 * and variant 1.
 */
package app.upload;

import util.CombineLambdaN;

import factories.CombineLambda;

import kotlin.Unit;

import continuation.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import flowinternal.FlowOperators;

public final class CombinedFlow implements Flow {
    public final int kind;
    public final Flow[] flows;

    public CombinedFlow(Flow[] flowArr, int i) {
        kind = i;
        this.flows = flowArr;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object m;
        int i = kind;
        Flow[] flowArr = this.flows;
        switch (i) {
            case 0:
                m = FlowOperators.combineInternal(continuation, new CombineLambda(1, flowArr), new CombinedCollector(3, null, 0), flowCollector, flowArr);
                if (m != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    m = Unit.INSTANCE;
                    break;
                }
                break;
            default:
                m = FlowOperators.combineInternal(continuation, new CombineLambdaN(10, flowArr), new CombinedCollector(3, null, 1), flowCollector, flowArr);
                if (m != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    m = Unit.INSTANCE;
                    break;
                }
                break;
        }
        // The result is COROUTINE_SUSPENDED when combining suspended and Unit otherwise, so
        // callers can tell the two apart.
        return m == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? m : Unit.INSTANCE;
    }
}
