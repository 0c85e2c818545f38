/*
 * Coroutine step run for each UploadState of one upload entry, keeping the repository's uploads
 * list in step with that upload's status. On status ordinal 3 it announces the file id when there
 * is one and then drops the entry; on ordinal 4 it only drops the entry; any other status leaves
 * the list alone.
 */
package app.upload;

import base.ErrorLogger;
import kotlin.Unit;

import suspending.SuspendLambda;

import kotlin.jvm.functions.Function2;

import transfer.UploadState;

import kotlin.collections.CollectionsKt;

import flow.StateFlow;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;

public final class UploadStateSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final UploadRepository repository;
    public final UploadEntry entry;

    public UploadStateSync(UploadRepository uploadRepository, UploadEntry uploadEntry, Continuation continuation) {
        super(2, continuation);
        this.repository = uploadRepository;
        this.entry = uploadEntry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs it at once with Unit as the
        // resume value.
        return ((UploadStateSync) create((Continuation) obj2, (UploadState) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        UploadStateSync uploadStateSync = new UploadStateSync(this.repository, this.entry, continuation);
        uploadStateSync.state = obj;
        return uploadStateSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UploadRepository uploadRepository = this.repository;
        StateFlow stateFlow = uploadRepository.uploads;
        UploadState uploadState = (UploadState) this.state;
        // Rethrows if the resume value carries a failure, before any change to the list.
        ErrorLogger.throwOnFailure(obj);
        int ordinal = uploadState.status.ordinal();
        UploadEntry uploadEntry = this.entry;
        if (ordinal != 3) {
            if (ordinal == 4) {
                // minus drops the first occurrence of the entry into a new list; if the entry is
                // already gone, the new list has the same contents.
                ArrayList minusItem = (ArrayList) CollectionsKt.minus((Iterable) stateFlow.getValue(), uploadEntry);
                stateFlow.getClass();
                stateFlow.setValue(null, minusItem);
            }
        } else {
            String str = uploadState.fileId;
            if (str != null) {
                // The announce runs before removal, so lastCapture can already hold the file id
                // when observers see the entry leave the list.
                UploadRepository.announceUpload(uploadRepository, uploadEntry.key, str);
            }
            ArrayList minusItem2 = (ArrayList) CollectionsKt.minus((Iterable) stateFlow.getValue(), uploadEntry);
            stateFlow.getClass();
            stateFlow.setValue(null, minusItem2);
        }
        return Unit.INSTANCE;
    }
}
