/*
 * Builds the camera home screen in Compose. homeScreen gathers the engine, settings, recording,
 * upload, account, consent and last-capture state, creates the screen's own mutable states through
 * remember, registers the effects paired with single settings and hands everything to
 * CameraScreenBody. handleCaptureClick decides what a shutter press does from permission,
 * recording, countdown and timer state, and builds a CaptureButtonAction to shoot. The rest are
 * small composables whose capitalised aliases forward unchanged, plus pure formatters for zoom
 * values used by the zoom bar and ruler.
 */
package app.camera.ui;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import app.camera.engine.CameraEngine;
import app.camera.engine.CaptureMode;
import app.camera.engine.EngineState;
import app.camera.settings.CameraSettings;
import app.recording.RecordingStatus;
import app.upload.LastCapture;
import app.upload.UploadSummary;

import com.bravatro.cloudcamera.CameraApp;
import com.bravatro.cloudcamera.R;
import com.bravatro.cloudcamera.service.RecordingService;
import com.bravatro.cloudcamera.ui.MainActivity;

import java.util.Locale;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The home screen's composables (HomeComposables.kt): the screen itself with its states and
 * effects, the toolbar button, folder selector, upload status, recording timer, zoom bar, mode
 * selector, capture button, thumbnail card, grid, exposure selector and the zoom formatters.
 * CameraComposables is this class under the name CameraScreenBody uses.
 */
public class HomeComposablesKt {
    /** Read by the effect bodies only so that this class is initialised. */
    public static final int NONE_INDEX = -1;
    /**
     * The three colours share one value but are separate fields, so changing one leaves the others
     * alone; highlightColor marks the selected mode chip and a counting-down shutter label.
     */
    public static final long highlightColor = i0.B_2.d(4294948685L);
    public static final long accentColor = i0.B_2.d(4294948685L);
    public static final long rulerIndicatorColor = i0.B_2.d(4294948685L);

    // ---- the screen ----

    /**
     * The camera screen: builds its states and effects and composes CameraScreenBody.
     * requestPermissions asks for the camera and microphone, signIn starts sign-in, openCapture
     * opens the last capture and launchConsent launches the pending Drive consent.
     */
    public static final void homeScreen(MainActivity activity, kotlin.jvm.functions.Function0 onRequestPermissions, kotlin.jvm.functions.Function0 onSignIn, kotlin.jvm.functions.Function1 onOpenCapture, kotlin.jvm.functions.Function0 onLaunchConsent, Object composerArg, int changed) {
        // The Function parameters are cast to h3 types: requestPermissions, signIn and
        // launchConsent must be h3.a_2 and onOpenCapture an h3.c_2, or a ClassCastException is
        // thrown here.
        h3.a_2 requestPermissions = (h3.a_2) onRequestPermissions;
        h3.a_2 signIn = (h3.a_2) onSignIn;
        h3.c_2 openCapture = (h3.c_2) onOpenCapture;
        h3.a_2 launchConsent = (h3.a_2) onLaunchConsent;
        P.r_2 composer = (P.r_2) composerArg;
        // The application must be a CameraApp, because the engine, settings, uploads and auth all
        // come from it.
        CameraApp app = (CameraApp) activity.getApplication();
        CameraEngine engine = app.getCameraEngine();
        P.Y0_2 uiState = r0.d_2.M(engine.state, composer);
        P.e0_2 settings = r0.d_2.M(app.getSettings().state, composer);
        P.e0_2 recordingState = r0.d_2.M(RecordingService.recordingState, composer);
        P.Y0_2 uploadSummary = r0.d_2.M(app.getUploads().summaryFlow, composer);
        P.Y0_2 account = r0.d_2.M(app.getAuth().signedIn, composer);
        P.Y0_2 consent = r0.d_2.M(app.getAuth().consentRequest.intentFlow, composer);
        P.Y0_2 lastCapture = r0.d_2.M(app.getUploads().lastCaptureFlow, composer);
        // Each local state below is created through remember, so its factory runs only when
        // composer.O() returns P.l_2.a.
        P.e0_2 focusPoint = (P.e0_2) remember(composer, () -> P.y_2.r(null));
        P.l0_2 focusTime = (P.l0_2) remember(composer, () -> androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(0L));
        P.l0_2 zoomTime = (P.l0_2) remember(composer, () -> androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(0L));
        P.e0_2 previewHolder = (P.e0_2) remember(composer, () -> P.y_2.r(null));
        P.e0_2 blink = (P.e0_2) remember(composer, () -> P.y_2.r(Boolean.FALSE));
        P.k0_2 countdown = (P.k0_2) remember(composer, () -> androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0));
        P.e0_2 showSettings = (P.e0_2) remember(composer, () -> P.y_2.r(Boolean.FALSE));
        P.e0_2 showPicker = (P.e0_2) remember(composer, () -> P.y_2.r(Boolean.FALSE));
        P.e0_2 zoomBarOpen = (P.e0_2) remember(composer, () -> P.y_2.r(Boolean.FALSE));
        P.e0_2 countdownJob = (P.e0_2) remember(composer, () -> P.y_2.r(null));
        P.e0_2 overlay = (P.e0_2) remember(composer, () -> P.y_2.r(null));
        P.e0_2 promptDismissed = (P.e0_2) remember(composer, () -> P.y_2.r(Boolean.FALSE));
        // This scope is where handleCaptureClick launches countdown jobs and where
        // CaptureButtonAction is given its scope.
        t3.s_2 scope = (t3.s_2) remember(composer, () -> P.y_2.j(composer));
        View view = activity.getWindow().getDecorView();
        // Rotation is read afresh on every call of homeScreen and is passed to CameraScreenBody by
        // value.
        int rotation = activity.deviceRotation.getIntValue();

        CameraSettings current = getSettings(settings);
        // The last argument of each P.y_2.d call is the value that coroutine is paired with:
        // flash, fps and photoAspect here, one setting each.
        P.y_2.d(composer, new ApplyFlashCoroutine(engine, (state.MutableValue) settings, null), current.flash);
        P.y_2.d(composer, new ApplyFpsCoroutine(engine, (state.MutableValue) settings, null), current.fps);
        P.y_2.d(composer, new PreviewSizeCoroutine(engine, (state.MutableValue) settings, null), current.photoAspect);
        // Resolution and codec names and the audio flag are joined into one string, so all three
        // feed a single value.
        P.y_2.d(composer, new VideoSessionRestartCoroutine(engine, null), current.resolution.name() + current.codec.name() + current.audio);
        // getRecordingState never returns null, so localId can be read here even before any
        // recording status exists.
        P.y_2.d(composer, new LastPhotoUpdater(app, (state.MutableValue) recordingState, null), getRecordingState(recordingState).localId);
        // The stale check is paired with focusTime's current long value, and the name reset with
        // the status's error.
        P.y_2.d(composer, (h3.e_2) (s, cont) -> StaleTimestampCheckJobKt.staleTimestampCheckJob((androidx.compose.runtime.MutableLongState) focusTime, (androidx.compose.runtime.MutableState) focusPoint, (Continuation) cont), ((androidx.compose.runtime.MutableLongState) focusTime).getLongValue());
        P.y_2.d(composer, (h3.e_2) (s, cont) -> RecordingNameResetJobKt.recordingNameResetJob((androidx.compose.runtime.MutableState) recordingState, (androidx.compose.runtime.MutableState) overlay, (Continuation) cont), getRecordingState(recordingState).error);
        // The capture wiring is paired with Unit.INSTANCE, which is equal on every call, unlike
        // the changing values the other calls pass.
        P.y_2.d(composer, (h3.e_2) (s, cont) -> ActivityLaunchJobKt.activityLaunchJob(activity, (kotlin.jvm.functions.Function0) requestPermissions, (kotlinx.coroutines.CoroutineScope) scope,
                (androidx.compose.runtime.MutableIntState) countdown, (androidx.compose.runtime.MutableState) countdownJob, (androidx.compose.runtime.State) uiState,
                (androidx.compose.runtime.MutableState) recordingState, view, engine, (androidx.compose.runtime.MutableState) blink,
                (androidx.compose.runtime.MutableState) previewHolder, (androidx.compose.runtime.MutableState) settings, (Continuation) cont), kotlin.Unit.INSTANCE);

        // CameraScreenBody receives every state and callback built above, and f gets the same
        // composer and changed flags homeScreen received.
        new CameraScreenBody(signIn, activity, (P.e0_2) uiState, settings, engine, recordingState, view, focusPoint, focusTime, zoomTime,
                rotation, previewHolder, blink, countdown, requestPermissions, app, showSettings, showPicker, (P.e0_2) uploadSummary,
                (P.e0_2) account, (P.e0_2) consent, launchConsent, zoomBarOpen, scope, openCapture, (P.e0_2) lastCapture, countdownJob,
                overlay, promptDismissed).f(composer, changed);
    }

    /**
     * Returns composer.O() unless it is P.l_2.a; in that case the factory's result is given to
     * composer.i0 and returned.
     */
    private static Object remember(P.r_2 composer, h3.a_2 factory) {
        Object value = composer.O();
        if (value == P.l_2.a) {
            value = factory.a();
            composer.i0(value);
        }
        return value;
    }

    /**
     * The shutter: without the camera permission it asks for it; a recording is stopped; a running
     * countdown is cancelled; with the timer set it counts down first; else it shoots or starts
     * recording.
     */
    public static final void handleCaptureClick(MainActivity activity, kotlin.jvm.functions.Function0 requestPermissions, Object scope, Object countdown,
                                                state.MutableValue countdownJob, state.ValueHolder uiState, state.MutableValue recordingState, View view,
                                                CameraEngine engine, state.MutableValue blink, state.MutableValue previewHolder, state.MutableValue settings) {
        // Permission is checked first, so without it no recording is stopped and no countdown is
        // touched.
        if (!(Boolean) activity.cameraPermissionState.getValue()) {
            requestPermissions.invoke();
            return;
        }
        RecordingStatus recording = (RecordingStatus) recordingState.getValue();
        // A null status counts as not recording; an active recording is stopped by an Intent with
        // action stop sent to RecordingService, and the press does nothing else.
        if (recording != null && recording.active) {
            activity.startService(new Intent(activity, RecordingService.class).setAction("stop"));
            return;
        }
        androidx.compose.runtime.MutableIntState secondsLeft = (androidx.compose.runtime.MutableIntState) countdown;
        Object running = countdownJob.getValue();
        // countdownJob starts as null, so the instanceof test also covers the first press; a
        // finished job falls through and a new capture or countdown begins.
        if (running instanceof kotlinx.coroutines.Job && ((kotlinx.coroutines.Job) running).isActive()) {
            ((kotlinx.coroutines.Job) running).cancel(null);
            // A press that cancels also zeroes the seconds left and returns without capturing.
            secondsLeft.setIntValue(0);
            return;
        }
        // The action is built before the timer check so the countdown job and the immediate path
        // share it.
        CaptureButtonAction capture = new CaptureButtonAction(engine, (t3.s_2) scope, activity, view, (P.Y0_2) uiState, (P.e0_2) blink, (P.e0_2) previewHolder);
        // Example: timerSec 3 stores the launched job in countdownJob, where the next press finds
        // it; timerSec 0 or less calls capture.a() at once.
        if (((CameraSettings) settings.getValue()).timerSec > 0) {
            countdownJob.setValue(t3.u_2.u((kotlinx.coroutines.CoroutineScope) scope, null, null,
                    (h3.e_2) (s, cont) -> CountdownTimerJobKt.countdownTimerJob(capture, (androidx.compose.runtime.MutableState) settings, secondsLeft, (Continuation) cont), 3));
        } else {
            capture.a();
        }
    }

    // ---- state getters ----

    public static final EngineState getUiState(P.Y0_2 state) {
        return (EngineState) state.getValue();
    }

    public static final CameraSettings getSettings(P.e0_2 state) {
        return (CameraSettings) state.getValue();
    }

    public static final RecordingStatus getRecordingState(P.e0_2 state) {
        RecordingStatus status = (RecordingStatus) state.getValue();
        // A missing status becomes an inactive one with zero and nulls, so callers can read
        // localId and error without checking for null.
        return status != null ? status : new RecordingStatus(false, 0L, null, null, null);
    }

    public static final String getOverlay(P.e0_2 state) {
        return (String) state.getValue();
    }

    public static final boolean wasPromptDismissed(P.e0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isSettingsOpen(P.e0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isPickerOpen(P.e0_2 state) {
        return (Boolean) state.getValue();
    }

    // ---- composables ----

    /** Toolbar icon button; default bit 8 takes the default tint, bit 16 enabled = true. */
    public static final void iconBanner(n0.f_2 icon, String label, int rotation, long tint, boolean enabled, h3.a_2 onClick, Object composer, int changed, int defaults) {
        // Bits of defaults override the arguments: defaults 24 takes i0.o_2.e as tint and forces
        // enabled to true whatever was passed, while defaults 0 uses both as given.
        long iconTint = (defaults & 8) != 0 ? i0.o_2.e : tint;
        boolean isEnabled = (defaults & 16) != 0 || enabled;
        M.g1_2.d(onClick, null, isEnabled, null, X.k_2.d(-1240618946, (h3.e_2) (c, ch) -> {
            // A disabled button shows its tint passed through i0.o_2.b with 0.35 instead of the
            // tint itself.
            M.a0_2.b(icon, label, null, isEnabled ? iconTint : i0.o_2.b(0.35F, iconTint), c, 0, 0);
            return Unit.INSTANCE;
        }, composer), composer, changed, 0);
    }

    public static final void ToolbarButton(n0.f_2 icon, String label, int rotation, long tint, boolean enabled, h3.a_2 onClick, Object composer, int changed, int defaults) {
        iconBanner(icon, label, rotation, tint, enabled, onClick, composer, changed, defaults);
    }

    /** The Drive target: the chosen folder's name, opening the folder picker. */
    public static final void folderSelectorRow(String label, boolean enabled, h3.a_2 onClick, Object composer, int changed) {
        M.g1_2.g(onClick, null, enabled, null, null, null, X.k_2.d(-1520312386, (h3.e_2) (c, ch) -> {
            M.g2_2.b(label, null, i0.o_2.e, T1.v_2.w(14), null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131058);
            return Unit.INSTANCE;
        }, composer), composer, changed, 0);
    }

    public static final void TargetSelector(String label, boolean enabled, h3.a_2 onClick, Object composer, int changed) {
        folderSelectorRow(label, enabled, onClick, composer, changed);
    }

    /** Upload status: failed, offline, waiting for Wi-Fi, retrying or what is still to send. */
    public static final void fileSizeRow(UploadSummary summary, Object composer, int changed) {
        // A null summary draws nothing.
        if (summary == null) {
            return;
        }
        String text;
        // Photos waiting and videos in progress are counted together.
        int pending = summary.pendingPhotos + summary.activeVideos;
        // The order matters: an error is reported even when nothing is pending, while with no
        // error a zero count hides the row before the offline, Wi-Fi and retry checks run.
        if (summary.error != null) {
            text = app.res.Strings.get(R.string.upload_failed);
        } else if (pending == 0) {
            return;
        } else if (summary.offline) {
            text = app.res.Strings.get(R.string.no_connection);
        } else if (summary.waitingForWifi) {
            text = app.res.Strings.get(R.string.wifi_only);
        } else if (summary.retrying) {
            text = app.res.Strings.get(R.string.retry);
        } else {
            // Example: 2 pending photos and 1 active video give the uploading text, a space, 3, a
            // middle dot and pendingBytes formatted by CameraPrompts.formatFileSize.
            text = app.res.Strings.get(R.string.notif_uploading) + " " + pending + " · "
                    + CameraPrompts.formatFileSize(summary.pendingBytes);
        }
        M.g2_2.b(text, null, i0.o_2.e, T1.v_2.w(12), null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 131058);
    }

    public static final void StatusIndicator(UploadSummary summary, Object composer, int changed) {
        fileSizeRow(summary, composer, changed);
    }

    /** The recording's elapsed time, from its start (elapsedRealtime), ticking every 250 ms. */
    public static final void DurationLabel(long startedAt, Object modifier, Object composerArg, int changed) {
        P.r_2 composer = (P.r_2) composerArg;
        // now starts at the current elapsedRealtime, so startedAt must come from the same clock to
        // give a meaningful difference.
        P.l0_2 now = (P.l0_2) remember(composer, () -> androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(SystemClock.elapsedRealtime()));
        P.y_2.d(composer, (h3.e_2) (s, cont) -> PollElapsedTimeJobKt.pollElapsedTimeJob((androidx.compose.runtime.MutableLongState) now, (Continuation) cont), kotlin.Unit.INSTANCE);
        // Clamping at 0 keeps a startedAt later than now from showing negative time; integer
        // division drops milliseconds, so 61,999 ms shows as 61 seconds.
        long elapsed = Math.max(0L, ((androidx.compose.runtime.MutableLongState) now).getLongValue() - startedAt);
        M.g2_2.b(CameraPrompts.formatDuration(elapsed / 1000), (b0.p_2) modifier, i0.B_2.d(4294923605L), T1.v_2.w(16), null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 131058);
    }

    public static final void RecordingTimer(long startedAt, Object modifier, Object composer, int changed) {
        DurationLabel(startedAt, modifier, composer, changed);
    }

    /**
     * The zoom bar: a slider over the zoom range and the scale bar (one chip per zoom
     * step, the ruler while dragging). opticalMax splits optical from digital steps.
     */
    public static final void ActionRowContent(float zoom, float min, float max, float opticalMax, boolean digital, boolean expanded, int rotation, Function1 onZoom, Object composerArg, int changed) {
        P.r_2 composer = (P.r_2) composerArg;
        // The slider reports values clamped to min..max, so min 0.5, max 10 and a value of 12 give
        // 10; the range end uses max(min, max) so a max below min still forms a range.
        androidx.compose.material3.SliderKt.Slider(zoom, (h3.c_2) v -> onZoom.invoke(Math.max(min, Math.min(max, ((Number) v).floatValue()))),
                described(formatZoomLabel(zoom)), kotlin.ranges.RangesKt.rangeTo(min, Math.max(min, max)), composer, 0);
        // rememberUpdatedState(zoom): the drag handler reads the current zoom from it.
        P.e0_2 zoomState = (P.e0_2) remember(composer, () -> P.y_2.r(zoom));
        zoomState.setValue(zoom);
        P.e0_2 label = (P.e0_2) remember(composer, () -> P.y_2.r(Boolean.FALSE));
        P.l0_2 dragTime = (P.l0_2) remember(composer, () -> androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(0L));
        // Candidate steps are kept when they fall inside min..max with 0.01 slack: min 0.6 and max
        // 8 keep 1, 2 and 5, while min 0.5 and max 10 keep all five.
        W2.c_2 steps = new W2.c_2();
        for (float step : new float[]{0.5F, 1F, 2F, 5F, 10F}) {
            if (step >= min - 0.01F && step <= max + 0.01F) {
                steps.add(step);
            }
        }
        // low is at least 0.01 and high at least low, so both logarithms are defined and log(high)
        // is never below log(low); min 0, for example, gives low 0.01.
        float low = Math.max(min, 0.01F);
        float high = Math.max(max, low);
        new ZoomScaleBar(min, max, zoomState, 300F, (float) Math.log(high), (float) Math.log(low), (h3.c_2) onZoom::invoke, label, dragTime,
                expanded || (Boolean) label.getValue(), zoom, steps, opticalMax, rotation).f(composer, 0);
    }

    public static final void SliderControl(float zoom, float min, float max, float opticalMax, boolean digital, boolean expanded, int rotation, Function1 onZoom, Object composer, int changed) {
        ActionRowContent(zoom, min, max, opticalMax, digital, expanded, rotation, onZoom, composer, changed);
    }

    /** The expanded zoom bar: the ruler with the current zoom. */
    public static final void zoomSlider(float zoom, float min, float max, Object steps, float opticalMax, Object composer, int changed) {
        ZoomRuler(zoom, min, max, steps, opticalMax, composer, changed);
    }

    /** The zoom ruler, drawn by RulerCanvasDrawer: optical zoom up to opticalMax, the current zoom marked. */
    public static final void ZoomRuler(float zoom, float min, float max, Object steps, float opticalMax, Object composer, int changed) {
        K0.P_2 measurer = androidx.compose.ui.text.TextMeasurerHelperKt.rememberTextMeasurer(0, composer, 0, 1);
        androidx.compose.foundation.CanvasKt.Canvas(described(formatZoomLabel(zoom)),
                new RulerCanvasDrawer(opticalMax, min, max, (W2.c_2) steps, zoom, min, max, measurer, new K0.S_2(i0.o_2.e)), composer, 0);
    }

    /** A Modifier whose semantics give the content description text. */
    private static b0.p_2 described(String text) {
        // Only the content description is set in the semantics block.
        return androidx.compose.ui.semantics.SemanticsModifierKt.semantics(b0.m_2.a, false, (h3.c_2) receiver -> {
            semantics.SemanticsProperties.setContentDescription((semantics.SemanticsReceiver) receiver, text);
            return Unit.INSTANCE;
        });
    }

    /** Photo / Video. */
    public static final void ModeSelector(CaptureMode selected, h3.c_2 onSelect, Object composer, int changed) {
        modeChip(CaptureMode.Photo, R.string.mode_photo, selected, onSelect, composer);
        modeChip(CaptureMode.Video, R.string.mode_video, selected, onSelect, composer);
    }

    private static void modeChip(CaptureMode mode, int label, CaptureMode selected, h3.c_2 onSelect, Object composer) {
        String text = app.res.Strings.get(label);
        // Each chip passes its own mode to onSelect, and its resource id is the first argument to
        // X.k_2.d where the other composables pass fixed numbers, so the two chips pass different
        // values there.
        M.g1_2.g((h3.a_2) () -> onSelect.g(mode), null, true, null, null, null, X.k_2.d(label, (h3.e_2) (c, ch) -> {
            M.g2_2.b(text, null, mode == selected ? highlightColor : i0.o_2.e, T1.v_2.w(14), null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131058);
            return Unit.INSTANCE;
        }, composer), composer, 0, 0);
    }

    /** The shutter button: take photo, or start / stop recording. */
    public static final void CaptureModeContent(CaptureMode mode, boolean recording, boolean countingDown, Object modifier, Function0 onClick, Object composer, int changed) {
        // Photo mode always shows take_photo, even when recording is true; only Video switches
        // between stop and record_start.
        int label = mode == CaptureMode.Video ? (recording ? R.string.stop : R.string.record_start) : R.string.take_photo;
        String text = app.res.Strings.get(label);
        M.g1_2.b(onClick, (b0.p_2) modifier, true, null, null, null, null, null, X.k_2.d(-1913150384, (h3.e_2) (c, ch) -> {
            // A running countdown recolours the label with highlightColor.
            M.g2_2.b(text, null, countingDown ? highlightColor : i0.o_2.e, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131058);
            return Unit.INSTANCE;
        }, composer), composer, 0, 0);
    }

    public static final void CaptureButton(CaptureMode mode, boolean recording, boolean countingDown, Object modifier, Function0 onClick, Object composer, int changed) {
        CaptureModeContent(mode, recording, countingDown, modifier, onClick, composer, changed);
    }

    /** The last capture's thumbnail; a video is marked. */
    public static final void thumbnailCard(String thumbPath, boolean isVideo, int rotation, Object modifier, Function0 onClick, Object composer, int changed) {
        // With no thumbnail path nothing is drawn.
        if (thumbPath == null) {
            return;
        }
        P.r_2 c = (P.r_2) composer;
        boolean pathChanged = c.f(thumbPath);
        Object painter = c.O();
        // The bitmap is decoded from disk only when c.f(thumbPath) returns true or the stored
        // value is P.l_2.a; otherwise the stored painter is reused.
        if (pathChanged || painter == P.l_2.a) {
            painter = new androidx.compose.ui.graphics.painter.BitmapPainter(
                    androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(android.graphics.BitmapFactory.decodeFile(thumbPath)));
            c.i0(painter);
        }
        // Example: a video gives the thumbnail text, a middle dot and the video text, while a
        // photo gives the thumbnail text alone.
        String description = app.res.Strings.get(R.string.thumbnail) + (isVideo ? " · " + app.res.Strings.get(R.string.video) : "");
        resources.UiResources.image((painting.ImagePainter) painter, description,
                androidx.compose.foundation.a_2.d((b0.p_2) modifier, true, null, onClick, 6), null, null, (runtime.Composer) composer, 0);
    }

    public static final void StatusBanner(String thumbPath, boolean isVideo, int rotation, Object modifier, Function0 onClick, Object composer, int changed) {
        thumbnailCard(thumbPath, isVideo, rotation, modifier, onClick, composer, changed);
    }

    public static final void styledLabel(String text, long color, long fontSize, Object composer, int changed) {
        M.g2_2.b(text, null, color, fontSize, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 131058);
    }

    /** The rule-of-thirds grid over the preview. */
    public static final void Overlay(int unused, Object composer) {
        // The grid_lines string serves as the canvas description.
        androidx.compose.foundation.CanvasKt.Canvas(described(app.res.Strings.get(R.string.grid_lines)), new app.transform.LambdaDispatcher(12), composer, 0);
    }

    /** The exposure selector at the tapped point: an EV slider over the camera's range. */
    public static final void RangeSelector(long point, int ev, kotlin.ranges.IntRange range, Function1 onChange, Object composer, int changed) {
        // The slider works in floats, and onChange receives the value rounded with Math.round, so
        // 1.6 gives 2 and -0.5 gives 0.
        androidx.compose.material3.SliderKt.Slider((float) ev, (h3.c_2) v -> onChange.invoke(Math.round(((Number) v).floatValue())),
                described(app.res.Strings.get(R.string.lock_exposure)), kotlin.ranges.RangesKt.rangeTo((float) range.getFirst(), (float) range.getLast()), composer, 0);
    }

    public static final void rangeSelector(long point, int ev, kotlin.ranges.IntRange range, Function1 onChange, Object composer, int changed) {
        RangeSelector(point, ev, range, onChange, composer, changed);
    }

    // ---- formatters ----

    /** "1", "2.5", "0.6": one decimal, without a trailing ".0". */
    public static final String formatZoom(float zoom) {
        // Rounds to one decimal: 2.46 becomes 2.5 and prints as 2.5, while 0.96 becomes 1.0,
        // equals its int part and prints as 1.
        float rounded = Math.round(zoom * 10F) / 10F;
        // Locale.US keeps the decimal separator a dot whatever the device locale.
        return rounded == (int) rounded ? String.valueOf((int) rounded) : String.format(Locale.US, "%.1f", rounded);
    }

    /** A ruler tick label: the zoom with its "×". */
    public static final String formatZoomLabel(float zoom) {
        return formatZoom(zoom) + "\u00d7";
    }

    /** Where value sits between min and max on a log scale, 0..1. */
    public static final float fractionInRange(float min, float max, float value) {
        // A collapsed or inverted range or a non-positive min returns 0, since the log ratio would
        // then be zero or undefined.
        if (max <= min || min <= 0F) {
            return 0F;
        }
        // Clamping first keeps the result in 0..1: min 1, max 10 and value 3.16 give about 0.5,
        // and value 20 gives 1.
        float v = Math.max(min, Math.min(max, value));
        return (float) (Math.log(v / min) / Math.log(max / min));
    }
}
