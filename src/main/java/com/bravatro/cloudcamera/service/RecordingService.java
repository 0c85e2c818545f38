/*
 * Runs a recording in the foreground and shuts itself down once the recording ends. A start intent
 * shows a notification with empty text and points the engine's failure callback at stopRecording.
 * It then hands the real start to RecordingServiceTask. stopRecording asks the engine thread to
 * finish, and syncForeground reads the shared recordingState to either keep the notification or
 * leave the foreground. The wake lock and monitorJob are both let go in onDestroy, which the
 * stopSelf in syncForeground brings on.
 */
package com.bravatro.cloudcamera.service;

import app.camera.TaskRunnable;
import app.camera.engine.CameraEngine;
import app.core.DispatchTask;
import services.AppServices;
import app.recording.RecordingCallback;
import app.recording.RecordingStatus;
import app.recording.StopRecordingAction;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.PowerManager;

import com.bravatro.cloudcamera.CameraApp;
import com.bravatro.cloudcamera.R;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import scope.CoroutineScope;

import t3.b0_2;
import t3.u_2;

import w3.S_2;

/**
 * Foreground service that owns a recording: "start" launches RecordingServiceTask (DispatchTask
 * kind 13), "stop" runs StopRecordingAction. The notification on channel "recording" shows the
 * elapsed time; a partial wake lock is held while recording.
 */
public final class RecordingService extends Service {
    public static final int NOTIFICATION_ID = 1;
    /**
     * Static so the start task and syncForeground read one status without holding the service. It
     * begins inactive with startedAt 0. syncForeground measures against elapsedRealtime, so
     * startedAt must use that clock.
     */
    public static final S_2 recordingState = w3.E_2.b(new RecordingStatus(false, 0L, null, null, null));
    /**
     * The SupervisorJob keeps one failed child, such as a stop action, from cancelling the others;
     * children run on the main thread.
     */
    public final CoroutineScope scope = CoroutineScope.of(CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain())));
    public b0_2 monitorJob;
    /**
     * Volatile because stopRecording and the start task may touch it from different threads.
     */
    public volatile boolean stopRequested;
    public PowerManager.WakeLock wakeLock;
    /** The thread running RecordingTask kind 0 while a start is under way. */
    public Thread startThread;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent != null ? intent.getAction() : null;
        if ("start".equals(action)) {
            // Called before any slow work so the notification is up at once; -1 leaves its text
            // empty while starting.
            startForeground(NOTIFICATION_ID, buildNotification(-1L));
            // A camera failure during the recording stops it.
            AppServices.get().getCameraEngine().stopRecordingCallback = new app.transform.PendingCallback(26, (Runnable) this::stopRecording);
            // The failure callback is installed before the start is dispatched, so a camera
            // failure during the start already routes to stopRecording.
            new DispatchTask(13, this).a();
        } else if ("stop".equals(action)) {
            u_2.u(this.scope, null, null, new StopRecordingAction(this, null), 3);
        }
        // START_NOT_STICKY: if the process is killed, the system does not recreate the service to
        // resume a recording.
        return START_NOT_STICKY;
    }

    @Override
    public final void onDestroy() {
        b0_2 job = this.monitorJob;
        if (job != null) {
            job.c(null);
        }
        releaseWakeLock();
        super.onDestroy();
    }

    /** The "recording" notification; a negative elapsed time means starting. */
    public final Notification buildNotification(long elapsedMs) {
        Intent stop = new Intent(this, RecordingService.class).setAction("stop");
        PendingIntent stopIntent = PendingIntent.getService(this, 0, stop, PendingIntent.FLAG_IMMUTABLE);
        String text = "";
        if (elapsedMs >= 0) {
            // Example: 125000 ms is 125 s, shown as 2:05. Minutes do not wrap, so 3700 s shows
            // 61:40. Locale.ROOT keeps the digits ASCII.
            long seconds = elapsedMs / 1000;
            text = String.format(java.util.Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60);
        }
        // setOnlyAlertOnce keeps the per-tick updates from sounding or vibrating again.
        return new Notification.Builder(this, CameraApp.CH_REC)
                .setContentTitle(getString(R.string.notif_recording))
                .setContentText(text)
                .setSmallIcon(android.R.drawable.presence_video_online)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .addAction(new Notification.Action.Builder(null, getString(R.string.stop), stopIntent).build())
                .build();
    }

    /** Shows the elapsed time of the live recording. */
    public final void updateNotification(long elapsedMs) {
        getSystemService(android.app.NotificationManager.class).notify(NOTIFICATION_ID, buildNotification(elapsedMs));
    }

    public final void acquireWakeLock() {
        if (this.wakeLock == null) {
            this.wakeLock = getSystemService(PowerManager.class).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "app:recording");
        }
        // The isHeld check matters because wake locks count acquires by default, so a second
        // acquire would need two releases. The timeout is 14,400,000 ms.
        if (!this.wakeLock.isHeld()) {
            // Capped at four hours; every stop releases it earlier.
            this.wakeLock.acquire(4 * 60 * 60 * 1000L);
        }
    }

    public final void releaseWakeLock() {
        PowerManager.WakeLock lock = this.wakeLock;
        // Releasing a lock that is not held throws. After the timeout or an earlier release,
        // isHeld is false and this does nothing.
        if (lock != null && lock.isHeld()) {
            lock.release();
        }
    }

    /**
     * Stops the recording on the engine thread (TaskRunnable kind 5); its callback stops the
     * recorder and resets the state. A second request while one is pending does nothing.
     */
    public final void stopRecording() {
        // The flag stays set until the start task clears it, so engine errors arriving after a
        // stop cannot queue a second stop task.
        if (this.stopRequested) {
            return;
        }
        this.stopRequested = true;
        CameraEngine engine = AppServices.get().getCameraEngine();
        engine.backgroundHandler.post(new TaskRunnable(5, engine, new RecordingCallback(this, 0)));
    }

    /**
     * Brings the service in line with the recording: while one is live the notification stays,
     * otherwise the service leaves the foreground and stops. The upload goes on in its own thread.
     */
    public final void syncForeground() {
        // Example: startedAt 10,000 and elapsedRealtime 75,500 give 65,500 ms, shown as 1:05.
        RecordingStatus status = (RecordingStatus) recordingState.getValue();
        if (status.active) {
            updateNotification(android.os.SystemClock.elapsedRealtime() - status.startedAt);
            return;
        }
        b0_2 job = this.monitorJob;
        if (job != null) {
            job.c(null);
            this.monitorJob = null;
        }
        // STOP_FOREGROUND_REMOVE drops the notification as well; stopSelf then ends the service,
        // and onDestroy releases the wake lock.
        stopForeground(STOP_FOREGROUND_REMOVE);
        stopSelf();
    }
}
