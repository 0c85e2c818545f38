/*
 * Coroutine body that gives the stored last capture the id of the current recording. It reads the
 * recording status's localId. If that id is present and the stored last capture is a video whose
 * id begins with "vid-", it saves a copy carrying the new id back to the uploads store. Each
 * invoke builds a fresh instance with the same captured app and state and runs it straight through
 * with no suspension point.
 */
package app.camera.ui;

import com.bravatro.cloudcamera.CameraApp;

import concurrency.Scope;
import coroutines.Resumable;
import kotlin.jvm.functions.Function2;
import lambdas.SuspendBlock;
import kotlin.Unit;
import lang.Helpers;
import app.recording.RecordingStatus;
import state.MutableValue;
import kotlin.text.StringsKt;
import app.upload.LastCapture;

public final class LastPhotoUpdater extends SuspendBlock implements Function2<Object, Object, Object> {
    public final CameraApp $app;
    public final MutableValue $stateHolder;

    public LastPhotoUpdater(CameraApp cameraApp, MutableValue mutableValue, Resumable resumable) {
        super(2, resumable);
        this.$app = cameraApp;
        this.$stateHolder = mutableValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the coroutine scope and the second the continuation, the reverse
        // of create's parameter order.
        return ((LastPhotoUpdater) create((Resumable) obj2, (Scope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Resumable create(Resumable resumable, Object obj) {
        return new LastPhotoUpdater(this.$app, this.$stateHolder, resumable);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Helpers.checkResult(obj);
        int i = HomeComposablesKt.NONE_INDEX;
        String str = ((RecordingStatus) this.$stateHolder.getValue()).localId;
        Object empty = Unit.INSTANCE;
        // With no local id yet, nothing is saved and the body just returns Unit.
        if (str != null) {
            CameraApp cameraApp = this.$app;
            LastCapture lastCapture = (LastCapture) cameraApp.getUploads().lastCaptureFlow.state.getValue();
            // The prefix test is case-sensitive. Once the entry has been saved under an id that
            // lacks the "vid-" prefix, later runs leave it alone.
            if (lastCapture != null && lastCapture.isVideo && StringsKt.startsWith(lastCapture.localId, "vid-", false)) {
                // The copy receives the recording's local id as its first argument; the remaining
                // fields follow the copy's default mask.
                cameraApp.getUploads().saveLastCapture(LastCapture.copy$default(lastCapture, str, null, 14));
            }
        }
        return empty;
    }
}
