/*
 * Returns the service to idle. p marks the current RecordingService.recordingState status
 * inactive, clears the service's stopRequested flag, releases its wake lock, and calls
 * syncForeground. f gets a fresh instance from m, bound to the given continuation, and runs p.
 */
package app.recording;

import U2.a_2;
import kotlin.Unit;

import a3.i_2;

import com.bravatro.cloudcamera.service.RecordingService;

import t3.s_2;

import w3.S_2;

public final class ResetRecordingState extends i_2 implements h3.e_2 {
    public final RecordingService service;

    public ResetRecordingState(RecordingService recordingService, Y2.c_2 continuation) {
        super(2, continuation);
        this.service = recordingService;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((ResetRecordingState) m((Y2.c_2) obj2, (s_2) obj)).p(Unit.INSTANCE);
    }

    @Override
    public final Y2.c_2 m(Y2.c_2 continuation, Object obj) {
        RecordingService recordingService = this.service;
        return new ResetRecordingState(recordingService, continuation);
    }

    @Override
    public final Object p(Object obj) {
        a_2.e(obj);
        S_2 stateFlow = RecordingService.recordingState;
        RecordingStatus current = (RecordingStatus) stateFlow.getValue();
        // Mask 30 clears bit 1, so active becomes false. It sets bit 16, so the existing error
        // text is kept and the null argument has no effect. startedAt, localId and sink carry
        // over.
        stateFlow.k(null, RecordingStatus.copy(current, null, 30));
        RecordingService recordingService = this.service;
        recordingService.stopRequested = false;
        recordingService.releaseWakeLock();
        recordingService.syncForeground();
        return Unit.INSTANCE;
    }
}
