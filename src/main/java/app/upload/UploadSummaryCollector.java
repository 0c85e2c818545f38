/*
 * Turns the latest upload states, work infos, network state and camera settings into one
 * UploadSummary each time the combined flow emits. j copies the four values onto a fresh instance
 * and runs p, which never suspends. p filters out finished tasks, counts work infos failing H_2.a
 * and sums bytes. It then derives the offline, waiting-for-Wi-Fi and retrying flags and picks the
 * first failure's error.
 */
package app.upload;

import A0.H_2;

import S1.D_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import network.NetworkState;

import app.camera.settings.CameraSettings;

import transfer.UploadState;
import transfer.UploadStatus;
import kotlin.Unit;

// Combines upload states, work infos, network state and settings into one summary.
public final class UploadSummaryCollector extends a3.i_2 implements h3.h_2 {

    /**
     * Holds every UploadState, finished ones included; the error lookup reads this full list.
     */
    public List tasks;

    public List workInfos;

    public NetworkState network;

    /**
     * Only wifiOnly is read from these settings.
     */
    public CameraSettings policy;

    /**
     * Arity 5 covers the four combined values plus the continuation.
     */
    public UploadSummaryCollector(int arity, Y2.c_2 continuation) {
        super(arity, continuation);
    }

    @Override // h3.h_2
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        List list = (List) obj;
        List list2 = (List) obj2;
        NetworkState networkState = (NetworkState) obj3;
        CameraSettings settings = (CameraSettings) obj4;
        // Each emission gets a fresh collector, so field state is never shared between calls.
        UploadSummaryCollector summaryCollector = new UploadSummaryCollector(5, (Y2.c_2) obj5);
        summaryCollector.tasks = list;
        summaryCollector.workInfos = list2;
        summaryCollector.network = networkState;
        summaryCollector.policy = settings;
        return summaryCollector.p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        int activeWork = 0;
        List tasks = this.tasks;
        List workInfos = this.workInfos;
        NetworkState network = this.network;
        CameraSettings settings = this.policy;
        U2.a_2.e(obj);
        ArrayList pending = new ArrayList();
        // Pending means neither Completed nor Failed. Sent, remaining, count and retrying are all
        // computed over pending tasks only.
        for (Object task : tasks) {
            UploadStatus status = ((UploadState) task).status;
            if (status != UploadStatus.Completed && status != UploadStatus.Failed) {
                pending.add(task);
            }
        }
        // With no work infos, activeWork simply stays 0.
        if (workInfos.isEmpty()) {
            activeWork = 0;
        } else {
            Iterator it = workInfos.iterator();
            while (it.hasNext()) {
                // Counts work infos whose state fails H_2.a. The counter throws on int overflow
                // instead of wrapping.
                if (!H_2.a(((D_2) it.next()).l) && ++activeWork < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        int pendingCount = pending.size();
        long sent = 0;
        for (int i2 = 0; i2 < pendingCount; i2++) {
            // The sums are long. Example: pending tasks with sent 4,000 and 2,500 give sent 6,500.
            sent += ((UploadState) pending.get(i2)).sent;
        }
        int pendingCount2 = pending.size();
        long remaining = 0;
        for (int i3 = 0; i3 < pendingCount2; i3++) {
            UploadState uploadState = (UploadState) pending.get(i3);
            // Example: a total of 10,000 with 4,000 sent leaves 6,000 remaining for that task.
            remaining += uploadState.total - uploadState.sent;
        }
        // size is the pending count, so Completed and Failed tasks are left out of it.
        int size = pending.size();
        boolean retrying = true;
        // offline depends only on connected, never on settings or on pending work.
        boolean offline = true ^ network.connected;
        // Waiting for Wi-Fi needs a connection that is not unmetered, wifiOnly set, and something
        // to send. Example: connected, wifiOnly, metered, no pending tasks and activeWork 0 gives
        // false. Since this flag needs connected, it is never true together with offline.
        boolean waitingForWifi = network.connected && settings.wifiOnly && !network.unmetered && (!pending.isEmpty() || activeWork > 0);
        if (!pending.isEmpty()) {
            int size2 = pending.size();
            int i4 = 0;
            while (true) {
                // retrying starts true and is cleared only when the scan ends without finding a
                // Retrying task.
                if (i4 >= size2) {
                    retrying = false;
                    break;
                }
                // One Retrying task is enough, and an empty pending list means not retrying.
                if (((UploadState) pending.get(i4)).status == UploadStatus.Retrying) {
                    break;
                }
                i4++;
            }
        } else {
            retrying = false;
        }
        // The error comes from the first Failed task in the full list, because pending excludes
        // failures. It is null when nothing failed.
        Iterator it2 = tasks.iterator();
        Object failedTask;
        do {
            if (!it2.hasNext()) {
                failedTask = null;
                break;
            }
            failedTask = it2.next();
        } while (((UploadState) failedTask).status != UploadStatus.Failed);
        UploadState failed = (UploadState) failedTask;
        // The failed task's error may itself be null, which also leaves the summary's error null.
        String error = failed == null ? null : failed.error;
        return new UploadSummary(sent, remaining, size, activeWork, offline, waitingForWifi, retrying, error == null ? null : error);
    }
}
