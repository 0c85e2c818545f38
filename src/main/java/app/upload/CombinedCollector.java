/*
 * Runs once per combined emission. d copies the downstream collector and the array of latest
 * values onto a new instance and calls p, which emits the array as a list and returns Unit. kind
 * is passed to every new instance, but p never reads it.
 */
package app.upload;

import kotlin.Unit;

import kotlin.collections.ArraysKt;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

// combine's transform for CombinedFlow: emits the latest values of all flows as one list (kinds 0 and 1 alike).
public final class CombinedCollector extends a3.i_2 implements h3.f_2 {

    public final int kind;

    public int label;

    public Object collector;

    public Object values;

    public CombinedCollector(int arity, Y2.c_2 continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Y2.c_2 m(Y2.c_2 continuation, Object obj) {
        // m is never used: instances come only from d, which sets collector and values before p
        // reads them.
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final Object p(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                U2.a_2.e(obj);
                // label becomes 1 before emit, so a resume after suspension ends in case 1 without
                // emitting a second time.
                this.label = 1;
                if (((FlowCollector) this.collector).emit(ArraysKt.asList((Object[]) this.values), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                U2.a_2.e(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override // h3.f_2
    public final Object d(Object obj, Object obj2, Object obj3) {
        CombinedCollector combinedCollector = new CombinedCollector(3, (Y2.c_2) obj3, this.kind);
        combinedCollector.collector = obj;
        combinedCollector.values = obj2;
        return combinedCollector.p(Unit.INSTANCE);
    }
}
