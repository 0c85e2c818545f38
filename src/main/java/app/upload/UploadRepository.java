/*
 * The constructor wires everything in a fixed order: directories and the work manager first, then
 * the restored last capture, then a flow of work specs tagged photo-upload moved onto the work
 * manager's dispatcher, and finally a summary combining that flow with uploads, network and
 * settings. startUpload creates a sink, starts its thread and hands it to addUpload, which appends
 * it to uploads and launches a coroutine for that entry. AppServices must already have its network
 * monitor set, or construction throws.
 */
package app.upload;

import producers.StateProducer;

import work.ContextUtils;
import work.WorkManager;

import android.content.SharedPreferences;

import androidx.work.impl.WorkDatabase_Impl;

import room.RoomFlowQuery;
import room.SqlStatement;

import app.core.DispatchTask;

import workspec.FlowWrapper;
import workspec.QueryCallable;
import workspec.WorkDatabaseWrapper;

import com.bravatro.cloud.core.upload.StreamingUploadSink;
import com.bravatro.cloud.core.upload.UploadMeta;
import com.bravatro.cloudcamera.CameraApp;

import services.AppServices;

import network.NetworkMonitor;

import providers.ProviderFactory;

import coroutines.AppDispatchers;
import coroutines.CoroutineHelpers;
import coroutines.DispatcherContext;
import kotlinx.coroutines.Job;

import base.ErrorLogger;

import kotlin.collections.CollectionsKt;
import collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import flowinternal.ChannelFlow;
import flowinternal.ChannelFlowOperator;
import flowinternal.ChannelFlowTransform;
import flowinternal.FlowOperators;

import kotlinx.coroutines.channels.BufferOverflow;

import flow.CombineSource;
import flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;
import flow.StateFlow;
import flow.StateReader;
import flow.StateStore;

import scope.CoroutineScope;

import kotlin.coroutines.EmptyCoroutineContext;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Holds the in-progress upload list and the last capture, which is persisted in the "captures"
 * preferences. It also builds a summary from uploads, work jobs, network and settings state. Its
 * coroutines run on a supervisor scope on the IO dispatcher, so one failing child does not cancel
 * the others.
 */
public final class UploadRepository {
    /**
     * Epoch milliseconds of the last announce of a new local id; starts at 0.
     */
    public final StateFlow announcedAt;
    public final StateFlow lastCapture;
    public final StateReader lastCaptureFlow;
    public final SharedPreferences prefs;
    /**
     * Holds one file per upload, named by the upload key in startUpload.
     */
    public final File uploadDir;
    public final File photosDir;
    public final StateFlow uploads;
    public final CoroutineScope scope = CoroutineHelpers.createScope(ContextUtils.plus(CoroutineHelpers.supervisorJob(), AppDispatchers.IO));
    public final WorkManager workManager;
    public final Flow uploadWorkFlow;
    public final StateReader summaryFlow;

    public UploadRepository(CameraApp cameraApp) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = cameraApp.getSharedPreferences("captures", 0);
        this.prefs = sharedPreferences;
        File file = new File(cameraApp.getFilesDir(), "uploads");
        // mkdirs creates the directory and any missing parents and does nothing if it already
        // exists; its result is not checked.
        file.mkdirs();
        this.uploadDir = file;
        File file2 = new File(cameraApp.getFilesDir(), "photos");
        file2.mkdirs();
        this.photosDir = file2;
        this.workManager = WorkManager.getInstance(cameraApp);
        // Uploads are kept only in memory and start empty on each construction.
        this.uploads = StateStore.of(EmptyList.INSTANCE);
        // The last capture is restored only when localId and thumb are both stored and the
        // thumbnail file still exists. Otherwise lastCapture starts as null.
        LastCapture lastCapture = null;
        String string = sharedPreferences.getString("localId", null);
        if (string != null) {
            String string2 = sharedPreferences.getString("thumb", null);
            if (string2 != null && new File(string2).exists()) {
                // A missing video flag reads as false and a missing fileId as null.
                lastCapture = new LastCapture(string, string2, sharedPreferences.getBoolean("video", false), sharedPreferences.getString("fileId", null));
            }
        }
        StateFlow of = StateStore.of(lastCapture);
        this.lastCapture = of;
        this.lastCaptureFlow = new StateReader(of);
        this.announcedAt = StateStore.of(0L);
        WorkDatabaseWrapper database = this.workManager.workDatabase.database();
        DispatcherContext dispatcher = (DispatcherContext) this.workManager.taskExecutor.dispatcher;
        Intrinsics.checkNotNullParameter(database, "<this>");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        // One bind argument is reserved; the tag is bound at index 1 below.
        SqlStatement statement = SqlStatement.acquire(1, "SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN\n            (SELECT work_spec_id FROM worktag WHERE tag=?)");
        statement.bindString(1, "photo-upload");
        WorkDatabase_Impl workDatabase = database.database;
        String[] tables = {"WorkTag", "WorkProgress", "workspec", "worktag"};
        QueryCallable queryCallable = new QueryCallable(database, statement, 0);
        RoomFlowQuery roomFlowQuery = new RoomFlowQuery(true, workDatabase, tables, queryCallable, null);
        FlowWrapper workSpecFlow = new FlowWrapper(roomFlowQuery);
        Flow flow = StateStore.asFlow(new FlowWrapper(0, workSpecFlow));
        // A dispatcher holding a Job is rejected with IllegalArgumentException before any flow is
        // moved onto it.
        if (dispatcher.get(Job.Key) != null) {
            throw new IllegalArgumentException(("Flow context cannot contain job in it. Had " + dispatcher).toString());
        }
        // An empty context leaves the flow as it is; a ChannelFlow is fused with the dispatcher
        // through flowOn, and any other flow is wrapped in a ChannelFlowOperator.
        if (!dispatcher.equals(EmptyCoroutineContext.INSTANCE)) {
            if (flow instanceof ChannelFlow) {
                flow = FlowOperators.flowOn((ChannelFlow) flow, dispatcher, 0, null, 6);
            } else {
                flow = new ChannelFlowOperator(flow, dispatcher, 0, null, 12);
            }
        }
        this.uploadWorkFlow = flow;
        StateProducer stateProducer = new StateProducer(3, null);
        ChannelFlowTransform uploadsFlow = new ChannelFlowTransform(stateProducer, this.uploads, EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);
        NetworkMonitor monitor = AppServices.current().network;
        // A null network monitor ends construction with UninitializedPropertyAccessException, so
        // the following throw null is never reached.
        if (monitor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("network");
            throw null;
        }
        StateReader networkState = monitor.stateReader;
        StateReader settingsState = (StateReader) AppServices.current().getSettings().state;
        UploadSummaryCollector summaryCollector = new UploadSummaryCollector(5, null);
        // The four sources are combined in this order: uploads, work specs, network state,
        // settings state.
        Flow[] flowArr = {uploadsFlow, this.uploadWorkFlow, networkState, settingsState};
        CombineSource combineSource = new CombineSource(flowArr, summaryCollector, 3);
        // Zero bytes, zero counts, all flags false and no error; summaryFlow holds this until the
        // combined flow first emits.
        UploadSummary uploadSummary = new UploadSummary(0L, 0L, 0, 0, false, false, false, null);
        // Eagerly starts collecting on scope at once, so the summary stays current even with no
        // subscribers.
        this.summaryFlow = StateStore.stateIn(combineSource, this.scope, SharingStarted.Companion.getEagerly(), uploadSummary);
        NetworkMonitor monitor2 = AppServices.current().network;
        if (monitor2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("network");
            throw null;
        }
        // The network monitor is looked up again and a DispatchTask holding this repository is
        // added to its listeners.
        monitor2.listeners.add(new DispatchTask(17, this));
        // Started last, after every field has been assigned.
        CoroutineHelpers.launch(this.scope, null, null, new ObserveUploadLambda(this, null), 3);
    }

    /**
     * Records the server file id for a local capture. lastCapture is rewritten only when it is
     * the same capture and the id differs. announcedAt gets the current time only when the local
     * id differs from the last announced one, so announcing the same id again does nothing.
     */
    public static final void announceUpload(UploadRepository uploadRepository, String str, String str2) {
        SharedPreferences sharedPreferences = uploadRepository.prefs;
        StateFlow stateFlow = uploadRepository.lastCapture;
        LastCapture lastCapture = (LastCapture) stateFlow.getValue();
        if (lastCapture != null && Intrinsics.areEqual(lastCapture.localId, str) && !Intrinsics.areEqual(lastCapture.fileId, str2)) {
            // saveLastCapture updates the flow and rewrites all four preference keys.
            uploadRepository.saveLastCapture(LastCapture.copy$default(lastCapture, null, str2, 7));
        }
        // Example: announcing a, then a again, sets announcedAt once; announcing a, then b, sets
        // it twice.
        if (!Intrinsics.areEqual(sharedPreferences.getString("announced", null), str)) {
            // apply writes the preference asynchronously, and the flow is updated right after
            // without waiting for the write.
            sharedPreferences.edit().putString("announced", str).apply();
            StateFlow stateFlow2 = uploadRepository.announcedAt;
            Long valueOf = Long.valueOf(System.currentTimeMillis());
            stateFlow2.getClass();
            stateFlow2.setValue(null, valueOf);
        }
    }

    public final StreamingUploadSink startUpload(UploadMeta uploadMeta, String str) {
        // The sink's file lives in uploadDir under the key, so the key must be usable as a file
        // name.
        File file = new File(this.uploadDir, str);
        StreamingUploadSink.Companion.getClass();
        DriveUploadTransport transport = AppServices.current().uploadTransport;
        StreamingUploadSink streamingUploadSink = new StreamingUploadSink(file, transport, uploadMeta, new ProviderFactory(19, this), null, 216);
        // The thread is started before the entry is added, so the sink is already running when it
        // appears in uploads.
        streamingUploadSink.startUploadThread();
        addUpload(new UploadEntry(str, uploadMeta.name, streamingUploadSink));
        return streamingUploadSink;
    }

    public final void spillAllToDisk() {
        // Iterates the list held at call time; a failure on one entry is logged and the remaining
        // entries are still spilled.
        for (UploadEntry uploadEntry : (Iterable<UploadEntry>) this.uploads.getValue()) {
            try {
                uploadEntry.upload.spillToDisk();
            } catch (Throwable th) {
                ErrorLogger.createFailure(th);
            }
        }
    }

    /**
     * The flow is updated before the preferences are written; a null fileId removes that key,
     * which then reloads as null.
     */
    public final void saveLastCapture(LastCapture lastCapture) {
        StateFlow stateFlow = this.lastCapture;
        stateFlow.getClass();
        stateFlow.setValue(null, lastCapture);
        this.prefs.edit().putString("localId", lastCapture.localId).putString("thumb", lastCapture.thumbPath).putBoolean("video", lastCapture.isVideo).putString("fileId", lastCapture.fileId).apply();
    }

    public final void addUpload(UploadEntry uploadEntry) {
        StateFlow stateFlow = this.uploads;
        // plus builds a new list, so the previous list value is left unchanged for anyone still
        // holding it.
        ArrayList plusItem = (ArrayList) CollectionsKt.plus((Collection) stateFlow.getValue(), uploadEntry);
        stateFlow.getClass();
        stateFlow.setValue(null, plusItem);
        // Each added entry gets its own coroutine on scope.
        CoroutineHelpers.launch(this.scope, null, null, new AddUploadLambda(this, uploadEntry, null), 3);
    }
}
