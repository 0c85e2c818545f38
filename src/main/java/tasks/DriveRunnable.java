/*
 * Runs one StreamingUploadSink's upload until it ends. Under the sink's lock it takes the next
 * step and, for a WaitStep, sleeps on the wakeup condition. For a SendChunk it drops the lock,
 * opens a session if none exists, reads the range, PUTs it and hands the server's answer to
 * onEvent. A failure either ends the thread as Failed or, when it can be retried, sets Retrying,
 * asks for a probe and backs off. sessionUrl, probeNeeded and networkChanged are shared with the
 * sink, and this loop writes them only while holding its lock.
 */
package tasks;

import com.bravatro.cloud.core.drive.DriveApiException;
import com.bravatro.cloud.core.upload.StreamingUploadSink;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import transfer.SendChunk;
import transfer.UploadEvent;
import transfer.UploadState;
import transfer.UploadStatus;
import transfer.UploadStep;
import transfer.WaitStep;

// The upload thread of a StreamingUploadSink (kind 4): asks the sink for its next step and sends it to Drive.
public final class DriveRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DriveRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        StreamingUploadSink sink = (StreamingUploadSink) this.target;
        // This is the delay in ms before the next try after a retryable failure: 1000, 2000, 4000
        // and so on up to 32000, then held at 60000. It returns to 1000 after any successful PUT.
        long backoff = 1000L;
        while (true) {
            UploadStep step;
            sink.lock.lock();
            try {
                // null once the upload is Completed or Failed: the thread ends.
                step = sink.nextStep();
                if (step == null) {
                    return;
                }
                if (step instanceof WaitStep) {
                    // A new segment, close or a network change (networkChanged) wakes the wait early.
                    if (!sink.networkChanged) {
                        // await releases the lock while it waits, so the sink can take new data
                        // and signal. If networkChanged is already set, the wait is skipped.
                        sink.wakeup.await(((WaitStep) step).millis, TimeUnit.MILLISECONDS);
                    }
                    // The flag is cleared so that one network change shortens only one wait.
                    sink.networkChanged = false;
                    continue;
                }
            } catch (InterruptedException e) {
                return;
            } finally {
                sink.lock.unlock();
            }
            // The lock is released before any network or disk work, so the sink is never held
            // locked during a PUT. The step itself was chosen while the lock was held.
            SendChunk send = (SendChunk) step;
            try {
                String url = sink.sessionUrl;
                if (url == null) {
                    // createSession runs without the lock, and the URL is stored under the lock
                    // only afterwards.
                    url = sink.transport.createSession(sink.meta);
                    sink.lock.lock();
                    try {
                        sink.sessionUrl = url;
                    } finally {
                        sink.lock.unlock();
                    }
                    // The manifest now names the session, so an interrupted upload can resume it.
                    sink.writeManifest();
                }
                // A zero length sends EMPTY_BYTES without reading from disk, which makes the PUT a
                // probe. Note that readRange takes the length before the offset.
                byte[] bytes = send.length == 0 ? StreamingUploadSink.EMPTY_BYTES : sink.readRange(send.length, send.offset);
                UploadEvent event = sink.transport.put(url, send.offset, bytes, send.length, send.total);
                sink.onEvent(event);
                sink.lock.lock();
                try {
                    // The probe (if this was one) has answered.
                    sink.probeNeeded = false;
                } finally {
                    sink.lock.unlock();
                }
                // A successful send after a retry puts the status back to Uploading. Any other
                // status is left as it is.
                if (((UploadState) sink.stateFlow.getValue()).status == UploadStatus.Retrying) {
                    sink.setStatus(UploadStatus.Uploading, null);
                }
                backoff = 1000L;
            } catch (IOException e) {
                // For example, a DriveApiException with code 404 fails the upload at once, while
                // 429, 503 or a plain IOException goes on to retry.
                if (e instanceof DriveApiException && isFatal(((DriveApiException) e).getCode())) {
                    sink.setStatus(UploadStatus.Failed, messageOf(e));
                    return;
                }
                sink.setStatus(UploadStatus.Retrying, messageOf(e));
                sink.lock.lock();
                try {
                    // After a failed send the server's offset is asked for again before more data.
                    sink.probeNeeded = sink.sessionUrl != null;
                    long nanos = TimeUnit.MILLISECONDS.toNanos(backoff);
                    // Unlike a WaitStep, only networkChanged ends the backoff early. Any other
                    // signal loops back into awaitNanos with the time still remaining.
                    while (!sink.networkChanged && nanos > 0L) {
                        nanos = sink.wakeup.awaitNanos(nanos);
                    }
                    sink.networkChanged = false;
                } catch (InterruptedException ie) {
                    return;
                } finally {
                    sink.lock.unlock();
                }
                // The delay doubles after each retryable failure in a row, and the cap turns 64000
                // into 60000.
                backoff = Math.min(backoff * 2L, 60000L);
            } catch (RuntimeException e) {
                // An expired session, a confirm behind the kept data or missing local bytes.
                sink.setStatus(UploadStatus.Failed, messageOf(e));
                return;
            }
        }
    }

    // Client errors other than 401, 403, 408 and 429 will not pass on a retry.
    private static boolean isFatal(int code) {
        // Under this test, 400, 404 and 410 are fatal, while 401, 403, 408, 429 and every 5xx code
        // are retried.
        return 400 <= code && code < 500 && code != 401 && code != 403 && code != 408 && code != 429;
    }

    private static String messageOf(Throwable e) {
        String message = e.getMessage();
        // With no message, the exception's simple class name is used, so the state always gets
        // some error text.
        return message != null ? message : e.getClass().getSimpleName();
    }
}
