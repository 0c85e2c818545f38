/*
 * Wraps a single stopRecording call on the held RecordingService. f gets a fresh instance from m,
 * bound to the given continuation, and runs p, which calls stopRecording and returns Unit.
 */
package app.recording;

import a3.i_2;

import com.bravatro.cloudcamera.service.RecordingService;

import t3.s_2;

import U2.a_2;
import kotlin.Unit;

public final class StopRecordingAction extends i_2 implements h3.e_2 {
    public final RecordingService service;

    public StopRecordingAction(RecordingService recordingService, Y2.c_2 continuation) {
        super(2, continuation);
        this.service = recordingService;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((StopRecordingAction) m((Y2.c_2) obj2, (s_2) obj)).p(Unit.INSTANCE);
    }

    @Override
    public final Y2.c_2 m(Y2.c_2 continuation, Object obj) {
        return new StopRecordingAction(this.service, continuation);
    }

    @Override
    public final Object p(Object obj) {
        a_2.e(obj);
        // Unlike ErrorStateHandler, this leaves recordingState unchanged before stopping.
        this.service.stopRecording();
        return Unit.INSTANCE;
    }
}
