/*
 * Collects one upload entry's state flow until that flow ends, passing each state to
 * UploadStateSync. f makes a fresh instance through m with the caller's continuation and runs p.
 * At label 0 p starts collectLatest, and at label 1 it only finishes after being resumed from a
 * suspension.
 */
package app.upload;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import t3.s_2;

// Follows one upload's state; UploadStateSync announces its file id and takes it off the list once it ends.
public final class AddUploadLambda extends a3.i_2 implements h3.e_2 {

    public int label;

    public final UploadRepository repository;

    public final UploadEntry entry;

    public AddUploadLambda(UploadRepository uploadStore, UploadEntry uploadEntry, Y2.c_2 continuation) {
        super(2, continuation);
        this.repository = uploadStore;
        this.entry = uploadEntry;
    }

    @Override
    public final Y2.c_2 m(Y2.c_2 continuation, Object obj) {
        return new AddUploadLambda(this.repository, this.entry, continuation);
    }

    @Override
    public final Object p(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                U2.a_2.e(obj);
                this.label = 1;
                // collectLatest cancels the UploadStateSync still running for an older state as
                // soon as a newer state arrives.
                if (FlowKt.collectLatest(this.entry.upload.state, new UploadStateSync(this.repository, this.entry, null), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                U2.a_2.e(obj);
                break;
            default:
                // Any other label means p was resumed without ever being started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override // h3.e_2
    public final Object f(Object obj, Object obj2) {
        s_2 scope = (s_2) obj;
        return ((AddUploadLambda) m((Y2.c_2) obj2, scope)).p(Unit.INSTANCE);
    }
}
