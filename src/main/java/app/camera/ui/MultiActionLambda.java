/*
 * One Function1 class serving several unrelated callbacks, chosen by kind, over up to four
 * captured objects. Kind 0 handles a preview tap: it stores the point and time, then posts
 * normalized focus coordinates to the engine. Kind 1 maps an integer to photo or video mode and
 * requests a switch when not recording. Kinds 2 and 3 are per-frame animation callbacks that feed
 * animated deltas into scrolling and stop the animation when scrolling falls short or a stop
 * condition holds. Any other kind starts a text input session. Slots are typed only by the branch
 * that reads them, so the constructor arguments must match the kind.
 */
package app.camera.ui;

import android.os.SystemClock;
import android.view.View;

import anim.RunningAnimation;
import callbacks.Relay;
import app.camera.engine.CameraEngine;
import app.camera.engine.CaptureMode;
import app.camera.engine.EngineState;
import app.camera.engine.FocusMeteringTask;
import kotlin.jvm.functions.Function0;
import geometry.Point;
import gestures.Approx;
import gestures.ScrollContext;
import gestures.ScrollTarget;
import ime.FieldValue;
import ime.InputService;
import ime.InputSession;
import ime.KeyboardConfig;
import ime.PlatformInput;
import jvm.FloatBox;
import jvm.ObjectBox;
import kotlin.Unit;
import model.EditBuffer;
import model.MotionTracker;
import pointer.InputNode;
import pointer.InputScope;
import app.recording.RecordingStatus;
import scrolling.ScrollConsumer;
import state.EffectScope;
import state.MutableLong;
import state.MutableValue;
import state.ObservableValue;
import state.ValueHolder;
import app.camera.TaskRunnable;
import textinput.DisposeHandle;
import kotlin.jvm.functions.Function1;
import textinput.InputState;

public final class MultiActionLambda implements Function1 {
    /**
     * Fixed at construction; any value other than 0 to 3 falls into the text-input default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public MultiActionLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * The recording state goes into the third slot and the value holder into the second, the
     * reverse of parameter order, because that is where case 1 reads them.
     */
    public MultiActionLambda(CameraEngine cameraEngine, MutableValue mutableValue, ValueHolder valueHolder, View view) {
        this.kind = 1;
        this.first = cameraEngine;
        this.third = mutableValue;
        this.second = valueHolder;
        this.fourth = view;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                CameraEngine cameraEngine = (CameraEngine) this.first;
                InputScope inputScope = (InputScope) this.second;
                MutableValue pointState = (MutableValue) this.third;
                MutableLong timeState = (MutableLong) this.fourth;
                Point point = (Point) obj;
                int i = HomeComposablesKt.NONE_INDEX;
                // Point and timestamp are stored before the focus task is posted. elapsedRealtime
                // counts milliseconds since boot and ignores wall-clock changes.
                pointState.setValue(point);
                timeState.setLong(SystemClock.elapsedRealtime());
                // Point and size pack the first value in the high and the second in the low 32 bits.
                float intBitsToFloat = Float.intBitsToFloat((int) (point.packed >> 32));
                InputNode inputNode = (InputNode) inputScope;
                // Divides the tap's x by the width held in the high half of the node's size.
                // Example: x 540 on a 1080-wide node gives 0.5.
                float relativeX = intBitsToFloat / (int) (inputNode.size >> 32);
                float intBitsToFloat2 = Float.intBitsToFloat((int) (point.packed & 4294967295L));
                long size = inputNode.size;
                float height = (int) (size & 4294967295L);
                // y is normalized the same way by the height. The task gets both fractions plus
                // the pixel width and height and runs later on the engine's background handler,
                // not inside this input callback.
                cameraEngine.backgroundHandler.post(new FocusMeteringTask(cameraEngine, relativeX, intBitsToFloat2 / height, (int) (size >> 32), height));
                return Unit.INSTANCE;
            }
            case 1: {
                CameraEngine cameraEngine2 = (CameraEngine) this.first;
                MutableValue recordingState = (MutableValue) this.third;
                ValueHolder engineState = (ValueHolder) this.second;
                View view = (View) this.fourth;
                // The argument must be an Integer here.
                int intValue = ((Integer) obj).intValue();
                int i2 = HomeComposablesKt.NONE_INDEX;
                // While a recording is active, the mode is never changed and no feedback is given.
                if (!((RecordingStatus) recordingState.getValue()).active) {
                    // A positive value selects Video; zero or negative selects Photo. Example: 1
                    // gives Video, and 0 or -1 give Photo.
                    CaptureMode captureMode = intValue > 0 ? CaptureMode.Video : CaptureMode.Photo;
                    // Only a real change triggers haptics and a task, so choosing the current mode
                    // does nothing.
                    if (captureMode != ((EngineState) engineState.getValue()).mode) {
                        view.performHapticFeedback(16);
                        // The switch itself runs later on the engine's background handler.
                        cameraEngine2.backgroundHandler.post(new TaskRunnable(3, cameraEngine2, captureMode));
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                FloatBox previousValue = (FloatBox) this.first;
                ScrollTarget scrollTarget = (ScrollTarget) this.second;
                FloatBox velocity = (FloatBox) this.third;
                MotionTracker motionTracker = (MotionTracker) this.fourth;
                RunningAnimation animation = (RunningAnimation) obj;
                // The change since the last frame, measured from the last value recorded in
                // previousValue.
                float delta = ((Number) animation.value.getValue()).floatValue() - previousValue.value;
                // scrollBy returns how much of the delta the target actually took.
                float consumed = scrollTarget.scrollBy(delta);
                // previousValue advances to the full animated value even when part of the delta
                // was not consumed.
                previousValue.value = ((Number) animation.value.getValue()).floatValue();
                // The animation's velocity vector is converted back to a float for the caller.
                velocity.value = ((Number) animation.typeConverter.fromVector.invoke(animation.velocityVector)).floatValue();
                // Stops once more than 0.5 went unconsumed. Example: delta 10 with 9 consumed
                // leaves 1, which is over 0.5, so the animation is marked not running and its
                // cancel callback runs.
                if (Math.abs(delta - consumed) > 0.5f) {
                    animation.running.setValue(Boolean.FALSE);
                    animation.onCancel.invoke();
                }
                motionTracker.getClass();
                return Unit.INSTANCE;
            }
            case 3: {
                FloatBox previousValue2 = (FloatBox) this.first;
                ScrollConsumer scrollConsumer = (ScrollConsumer) this.second;
                ScrollContext scrollContext = (ScrollContext) this.third;
                Function1 stopCondition = (Function1) this.fourth;
                RunningAnimation animation2 = (RunningAnimation) obj;
                ObservableValue value = animation2.value;
                Function0 onCancel = animation2.onCancel;
                ObservableValue running = animation2.running;
                float delta2 = ((Number) value.getValue()).floatValue() - previousValue2.value;
                // A zero delta skips scrolling but still reaches the stop-condition check below.
                if (!Approx.isZero(delta2)) {
                    // Any shortfall beyond approximate zero cancels the animation and returns
                    // before the stop condition is tested.
                    if (!Approx.isZero(delta2 - scrollConsumer.consume(scrollContext, delta2))) {
                        running.setValue(Boolean.FALSE);
                        onCancel.invoke();
                        return Unit.INSTANCE;
                    }
                    // previousValue moves forward only by a fully consumed delta.
                    previousValue2.value += delta2;
                }
                // The stop condition sees the accumulated value, not the latest delta.
                if (((Boolean) stopCondition.invoke(Float.valueOf(previousValue2.value))).booleanValue()) {
                    running.setValue(Boolean.FALSE);
                    onCancel.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                InputState inputState = (InputState) this.first;
                InputService inputService = (InputService) this.second;
                FieldValue fieldValue = (FieldValue) this.third;
                KeyboardConfig keyboardConfig = (KeyboardConfig) this.fourth;
                EffectScope effectScope = (EffectScope) obj;
                // Without focus no session starts, but a dispose handle is still returned.
                if (inputState.hasFocus()) {
                    EditBuffer editBuffer = inputState.editBuffer;
                    Function1 onValueChange = inputState.onValueChange;
                    Function1 onAction = inputState.onAction;
                    ObjectBox sessionRef = new ObjectBox();
                    // The relay gets an empty box that is filled with the session further down, so
                    // the relay can reach a session created after it.
                    Relay relay = new Relay(editBuffer, onValueChange, sessionRef, 10);
                    PlatformInput platformInput = inputService.platform;
                    platformInput.startInput(fieldValue, keyboardConfig, relay, onAction);
                    InputSession inputSession = new app.textinput.GuardedInputListener(inputService, platformInput);
                    // The new session is registered as the service's current one, then stored in
                    // the box and on the input state.
                    inputService.current.set(inputSession);
                    sessionRef.value = inputSession;
                    inputState.session = inputSession;
                }
                return new DisposeHandle();
            }
        }
    }
}
