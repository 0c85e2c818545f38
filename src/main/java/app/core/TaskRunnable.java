/*
 * Multipurpose Runnable in which kind selects one of ten job bodies, and the three Object slots
 * hold that job's inputs, whose types differ per kind and are cast back in run. The jobs show the
 * floating selection menu, attach a video encoder surface, run a job behind a latch, and drive the
 * audio encode loop. Others complete a result setter from a WorkTask or a function, handle
 * WorkProcessor completion and start, cancel work by name, and load the emoji font provider.
 * Results are reported through the objects passed in, such as state cells, latches, setters and
 * listeners.
 */
package app.core;

import app.camera.engine.CameraEngine;
import app.camera.engine.CreateEncoderSurface;
import app.camera.engine.EngineState;
import app.camera.engine.GlRenderer;
import app.camera.engine.PreviewConfig;
import app.camera.engine.RecorderTask;
import app.camera.engine.VideoRecorder;
import app.transform.PendingCallback;

import android.database.Cursor;
import android.media.AudioRecord;
import android.media.AudioTimestamp;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.Log;
import android.view.ActionMode;
import android.view.Surface;

import androidx.work.impl.WorkDatabase;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import emoji.FontLoaderConfig;
import emojifont.FontLoader;
import emojifont.LoadCallback;
import emojifont.ProviderResult;
import flows.StateCell;
import fonts.FontProviders;
import kotlin.jvm.functions.Function0;
import futures.ResultSetter;
import futures.RunningWork;
import holders.ProcessorHolder;
import format.TrackConfig;
import roomquery.BoundQuery;
import kotlin.jvm.internal.Intrinsics;
import runtime.FunctionObject;
import runtime.ValueHolder;
import work.StartOptions;
import app.work.WorkLogger;
import workimpl.CommonOps;
import workimpl.ExecutionListener;
import workimpl.WorkManagerHandle;
import workimpl.WorkProcessor;
import workimpl.WorkRunRequest;
import workimpl.WorkToken;
import workspec.SpecQueries;
import workspec.WorkId;
import workspec.WorkIds;
import workutil.WorkCancellation;
import workutil.WorkTask;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object extra;
    public final Object result;

    /**
     * General constructor. The caller must pair kind with slot objects of the types run casts them
     * to, or run throws ClassCastException.
     */
    public TaskRunnable(Object payload, Object extra, Object result, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
        this.result = result;
    }

    /**
     * Fixes kind 5. The function must also be a FunctionObject, because it is cast here and cast
     * back to Function0 in run.
     */
    public TaskRunnable(AtomicBoolean removed, ResultSetter result, Function0 function) {
        this.kind = 5;
        this.payload = removed;
        this.extra = result;
        this.result = (FunctionObject) function;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                SelectionController controller = (SelectionController) payload;
                TextClassificationMenu menu = (TextClassificationMenu) extra;
                ChannelHolder closer = (ChannelHolder) result;
                // Type 1 is ActionMode.TYPE_FLOATING; the menu is passed in through a
                // SelectionCallback.
                ActionMode startedMode =
                controller.view.startActionMode(new SelectionCallback(menu), 1);
                controller.actionMode = startedMode;
                // A null mode means no menu is shown, so the session is closed right away, which
                // offers Unit into the holder's channel.
                if (startedMode == null) {
                    closer.close();
                }
                return;
            }
            case 1: {
                // Hand the recorder's input surface to the renderer and mark the engine state.
                // On failure the recorder is dropped and the error message is stored instead.
                CameraEngine engine = (CameraEngine) payload;
                VideoRecorder recorder = (VideoRecorder) extra;
                PreviewConfig encoderConfig = (PreviewConfig) result;
                // The recorder is stored before the surface is created, and cleared again in the
                // catch block if that step throws.
                engine.videoRecorder = recorder;
                StateCell stateFlow = engine.state;
                try {
                    GlRenderer renderer = engine.renderer;
                    Surface surface = recorder.inputSurface;
                    int width = encoderConfig.width;
                    int height = encoderConfig.height;
                    int rotation = encoderConfig.extraRotation;
                    int displayRotation = encoderConfig.rotation;
                    renderer.runOnGlThread(new CreateEncoderSurface(renderer, surface, width, height, rotation, displayRotation));
                    // Compare-and-set retry: the copy is rebuilt from whatever value is current on
                    // each pass, so an update made concurrently by another thread is not
                    // overwritten.
                    while (true) {
                        Object value = stateFlow.getValue();
                        EngineState next = EngineState.copy((EngineState) value, false, false, false, null, 0.0f, 0.0f, 0.0f, 0.0f, false, 0, null, 0.0f, false, false, true, false, false, false, null, 507903);
                        boolean couldUpdate = stateFlow.compareAndSet(value, next);
                        if (couldUpdate) break;
                    }
                } catch (Throwable throwable) {
                    Log.e("CameraEngine", "encoder surface", throwable);
                    engine.videoRecorder = null;
                    while (true) {
                        Object value = stateFlow.getValue();
                        // Same retry pattern, recording the throwable's message in the copied
                        // state.
                        EngineState failed = EngineState.copy((EngineState) value, false, false, false, null, 0.0f, 0.0f, 0.0f, 0.0f, false, 0, null, 0.0f, false, false, false, false, false, false, throwable.getMessage(), 262143);
                        if (stateFlow.compareAndSet(value, failed)) break;
                    }
                    // The stop-recording callback is optional and is only invoked when set.
                    PendingCallback closer = engine.stopRecordingCallback;
                    if (closer != null) closer.execute();
                }
                return;
            }
            case 2: {
                h3.a_2 job = (h3.a_2) this.payload;
                ValueHolder failure = (ValueHolder) this.extra;
                CountDownLatch done = (CountDownLatch) this.result;
                try {
                    // Any throwable from the call is kept in the holder rather than thrown, so the
                    // waiting thread can inspect it after the latch opens.
                    job.invoke();
                } catch (Throwable throwable) {
                    failure.value = throwable;
                } finally {
                    // Counted down in finally so a thread waiting on the latch is released whether
                    // the call succeeded or failed.
                    done.countDown();
                }
                return;
            }
            case 3: {
                VideoRecorder recorder = (VideoRecorder) this.payload;
                AudioRecord recordSource = (AudioRecord) this.extra;
                MediaCodec codec = (MediaCodec) this.result;
                // This latch is counted down when the loop ends for any reason, including the
                // normal end-of-stream return.
                CountDownLatch done = recorder.audioEosLatch;
                int channels = recorder.audioChannels;
                int bytesPerFrame = channels * 2;   // two bytes per sample and channel
                AudioTimestamp audioTimestamp = new AudioTimestamp();
                MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                // Nanosecond time of the anchor frame; -1 means no batch with data has been read
                // yet.
                long batchNs = -1L;
                long totalFrames = 0L; // cumulative frames captured across all batches
                // Frame position reported together with the anchor time. A batch's time is batchNs
                // + (totalFrames - basePosition) * 1e9 / 48000.
                long basePosition = 0L;
                boolean inputDone = false;
                try {
                    while (true) {
                        if (!inputDone) {
                            // Feed captured PCM into the codec.
                            int inIndex = codec.dequeueInputBuffer(10000L);
                            // A negative index means no input buffer freed up within 10 ms, so
                            // this pass only drains output.
                            if (inIndex >= 0) {
                                ByteBuffer inputBuffer = codec.getInputBuffer(inIndex);
                                Intrinsics.checkNotNull(inputBuffer);
                                if (!recorder.running.get()) {
                                    // Capture stopped: queue an empty end-of-stream buffer.
                                    long eosNs = batchNs < 0 ? System.nanoTime()
                                            : batchNs
                                            + (totalFrames - basePosition) * 1_000_000_000L
                                            / 48_000;
                                    // The presentation time is converted to microseconds for the
                                    // codec. For example, 96000 frames after the anchor gives
                                    // 2,000,000,000 ns, which is 2,000,000 µs.
                                    codec.queueInputBuffer(inIndex, 0, 0, eosNs / 1_000, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                    inputDone = true;
                                } else {
                                    // Each read takes at most the buffer capacity and at most
                                    // channels * 8192 bytes, which is 16,384 bytes or 4096 frames
                                    // for stereo.
                                    int size = recordSource.read(inputBuffer, Math.min(inputBuffer.capacity(),
                                            channels * 8192));
                                    if (size > 0) {
                                        if (batchNs < 0) {
                                            // Anchor the clock on the first batch that has data.
                                            if (recordSource.getTimestamp(audioTimestamp, 0) == 0) {
                                                // getTimestamp returning 0 (AudioRecord.SUCCESS)
                                                // supplies a timestamp paired with the frame
                                                // position it belongs to.
                                                batchNs = audioTimestamp.nanoTime;
                                                basePosition = audioTimestamp.framePosition;
                                            } else {
                                                // Fallback that back-dates now by the length of the
                                                // batch just read. Stereo 4096 bytes is 1024 frames,
                                                // so the anchor lands 21,333,333 ns earlier.
                                                batchNs = System.nanoTime() - size / bytesPerFrame * 1_000_000_000L / 48_000;
                                                basePosition = 0L;
                                            }
                                        }
                                        long timeNs = batchNs < 0 ? System.nanoTime() : batchNs
                                                + (totalFrames - basePosition) * 1_000_000_000L / 48_000;
                                        codec.queueInputBuffer(inIndex, 0, size, timeNs / 1_000, 0);
                                        // Integer division drops any partial frame. The count is
                                        // advanced after queuing, so each batch is stamped with
                                        // the time of its first frame.
                                        totalFrames += size / bytesPerFrame;
                                    } else {
                                        // An empty read still returns the buffer to the codec,
                                        // queued with no data and time 0.
                                        codec.queueInputBuffer(inIndex, 0, 0, 0L, 0);
                                    }
                                }
                            }
                        }
                        // Drain encoded output until the end-of-stream buffer comes out.
                        while (true) {
                            // Timeout 0 polls without waiting, so draining never blocks the
                            // feeding of input.
                            int outIndex = codec.dequeueOutputBuffer(bufferInfo, 0L);
                            if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                                MediaFormat f = codec.getOutputFormat();
                                TrackConfig audio = recorder.buildAudioTrackConfig(f);
                                // The new output format's track config is handed to the recorder's
                                // executor instead of being handled on this thread.
                                recorder.executor.execute(new RecorderTask(recorder, audio, 0));
                            } else if (outIndex >= 0) {
                                recorder.onEncodedOutput(codec, outIndex, bufferInfo, false);
                                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                                    // Returning here still runs the finally block, so the latch
                                    // opens once the end-of-stream buffer has been passed on.
                                    return;
                                }
                            } else {
                                // Any other negative index, such as try-again-later, ends this
                                // drain pass, and the loop goes back to feeding input.
                                break;
                            }
                        }
                    }
                } catch (Throwable throwable) {
                    // Failures from the codec or the recorder go to onFailure rather than escaping
                    // the worker thread.
                    recorder.onFailure(throwable);
                } finally {
                    done.countDown();
                }
                return;
            }
            case 4: {
                AtomicBoolean removed = (AtomicBoolean) this.payload;
                ResultSetter result = (ResultSetter) this.extra;
                WorkTask job = (WorkTask) this.result;
                // A set removal flag means the job is not run and the setter is never completed.
                if (!removed.get()) {
                    try {
                        job.execute();
                        // Success completes the setter with null because the WorkTask produces no
                        // value; any throwable completes it exceptionally.
                        result.set(null);
                    } catch (Throwable throwable) {
                        result.setException(throwable);
                    }
                }
                return;
            }
            case 5: {
                AtomicBoolean removed = (AtomicBoolean) this.payload;
                ResultSetter result = (ResultSetter) this.extra;
                FunctionObject function = (FunctionObject) this.result;
                if (!removed.get()) {
                    try {
                        // The function's return value becomes the result; a throwable from it
                        // completes the setter exceptionally instead.
                        result.set(((Function0) function).invoke());
                    } catch (Throwable throwable) {
                        result.setException(throwable);
                    }
                }
                return;
            }
            case 6: {
                WorkProcessor processor = (WorkProcessor) this.payload;
                RunningWork running = (RunningWork) this.extra;
                WorkToken work = (WorkToken) this.result;
                boolean reschedule;
                try {
                    // Blocks until the future finishes; interruption or an execution failure is
                    // treated as reschedule = true.
                    reschedule = ((Boolean) running.future.get()).booleanValue();
                } catch (InterruptedException | ExecutionException ignored) {
                    reschedule = true;
                }
                String id;
                synchronized (processor.lock) {
                    WorkId spec = WorkIds.idOf(work.spec);
                    id = spec.id;
                    // Identity check: the token is removed only if it is still the one mapped for
                    // this id, so a newer token registered under the same id survives.
                    if (processor.findToken(id) == work) {
                        processor.removeToken(id);
                    }
                    WorkLogger.getInstance().debug(WorkProcessor.TAG, WorkProcessor.class.getSimpleName() + " " + id + " executed; reschedule = " + reschedule);
                    // Listeners are notified while the lock is held, each with the spec's id and
                    // the reschedule decision.
                    for (Object listener : processor.listeners) {
                        ((ExecutionListener) listener).onExecuted(spec, reschedule);
                    }
                }
                return;
            }
            case 7: {
                ProcessorHolder adapter = (ProcessorHolder) this.payload;
                WorkRunRequest constraints = (WorkRunRequest) this.extra;
                StartOptions options = (StartOptions) this.result;
                ((WorkProcessor) adapter.processor).startWork(constraints, options);
                return;
            }
            case 8: {
                WorkDatabase workDatabase = (WorkDatabase) this.payload;
                String nameSpec = (String) this.extra;
                WorkManagerHandle parent = (WorkManagerHandle) this.result;
                SpecQueries dao = workDatabase.t();
                // Selects the ids of specs tied to the given name whose state is outside the
                // listed values; parameter 1 is bound to the name.
                BoundQuery query = BoundQuery.obtain(1, "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                query.bindString(1, nameSpec);
                WorkDatabase database = dao.database;
                database.b();
                Cursor columnIndex_work_spec_id = CommonOps.query(database, query, false);
                ArrayList<String> ids;
                try {
                    // All ids are read into a list first, so the cursor and query are closed
                    // before any cancellation starts.
                    ids = new ArrayList<>(columnIndex_work_spec_id.getCount());
                    while (columnIndex_work_spec_id.moveToNext()) {
                        ids.add(columnIndex_work_spec_id.getString(0));
                    }
                } finally {
                    // Closed in finally, so the cursor and query are released even if reading a
                    // row throws.
                    columnIndex_work_spec_id.close();
                    query.release();
                }
                for (String id : ids) {
                    // Each matching id is cancelled separately; an empty result cancels nothing.
                    WorkCancellation.cancel(parent, id);
                }
                return;
            }
            default: {
            FontLoaderConfig config = (FontLoaderConfig) payload;
                CommonOps processor = (CommonOps) extra;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) result;
            try {
                ProviderResult provider = FontProviders.findProvider(config.context);
                // A missing provider is turned into an exception so it takes the same failure path
                // as a load error.
                if (provider == null) {
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                }
                FontLoader resources = (FontLoader) provider.loader;
                // The executor is stored under the loader's lock before load is called.
                synchronized (resources.lock) {
                    resources.executor = executor;
                }
                provider.loader.load(new LoadCallback(processor, executor));
            } catch (Throwable throwable) {
                // On any failure the processor is told, and the executor passed in is shut down.
                processor.fail(throwable);
                executor.shutdown();
            }
            return;
        }
    }
    }
}
