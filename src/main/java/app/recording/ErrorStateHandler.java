/*
 * Reports a recording failure. p reads the current status from RecordingService.recordingState,
 * replaces its error text with the record_error string built from the throwable's message, and
 * then calls stopRecording on the held service. f gets a fresh instance from m, bound to the given
 * continuation, and runs p on it.
 */
package app.recording;

import app.res.Strings;

import U2.a_2;
import kotlin.Unit;

import a3.i_2;

import com.bravatro.cloudcamera.R;
import com.bravatro.cloudcamera.service.RecordingService;

import t3.s_2;

import w3.S_2;

public final class ErrorStateHandler extends i_2 implements h3.e_2 {
    public final Throwable error;
    public final RecordingService service;

    public ErrorStateHandler(Throwable th, RecordingService recordingService, Y2.c_2 continuation) {
        super(2, continuation);
        this.error = th;
        this.service = recordingService;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((ErrorStateHandler) m((Y2.c_2) obj2, (s_2) obj)).p(Unit.INSTANCE);
    }

    @Override
    public final Y2.c_2 m(Y2.c_2 continuation, Object obj) {
        RecordingService recordingService = this.service;
        return new ErrorStateHandler(this.error, recordingService, continuation);
    }

    @Override
    public final Object p(Object obj) {
        a_2.e(obj);
        S_2 stateFlow = RecordingService.recordingState;
        RecordingStatus current = (RecordingStatus) stateFlow.getValue();
        String message = this.error.getMessage();
        // A throwable with no message still yields the record_error text, with an empty string in
        // place of the message.
        if (message == null) {
            message = "";
        }
        // Mask 15 sets bit 1 and clears bit 16, so copy keeps active, startedAt, localId and sink
        // and takes the new error text.
        stateFlow.k(null, RecordingStatus.copy(current, Strings.get(R.string.record_error, message), 15));
        this.service.stopRecording();
        return Unit.INSTANCE;
    }
}
