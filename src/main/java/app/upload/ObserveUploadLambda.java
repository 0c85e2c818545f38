/*
 * Collects the repository's upload work flow until it ends, passing each list of work infos to
 * CompletedUploadMarker. f makes a fresh instance through m and runs p. Label 0 starts
 * collectLatest, and label 1 is where a resume after suspension finishes without collecting again.
 */
package app.upload;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import t3.s_2;

// Follows the "photo-upload" work infos for the repository's lifetime; CompletedUploadMarker announces each finished one.
public final class ObserveUploadLambda extends a3.i_2 implements h3.e_2 {

    public int label;

    public final UploadRepository repository;

    public ObserveUploadLambda(UploadRepository uploadStore, Y2.c_2 continuation) {
        super(2, continuation);
        this.repository = uploadStore;
    }

    @Override
    public final Y2.c_2 m(Y2.c_2 continuation, Object obj) {
        return new ObserveUploadLambda(this.repository, continuation);
    }

    @Override
    public final Object p(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                U2.a_2.e(obj);
                this.label = 1;
                // collectLatest cancels the CompletedUploadMarker still running for an older
                // emission once a newer one arrives, so only the latest work infos are handled to
                // the end.
                if (FlowKt.collectLatest(this.repository.uploadWorkFlow, new CompletedUploadMarker(this.repository, null), this) == suspended) {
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

    @Override // h3.e_2
    public final Object f(Object obj, Object obj2) {
        s_2 scope = (s_2) obj;
        return ((ObserveUploadLambda) m((Y2.c_2) obj2, scope)).p(Unit.INSTANCE);
    }
}
