// Stand-in (stubs/): androidx.work.impl.WorkDatabase, kept in memory (a work-spec table guarded by one lock; each committed change bumps
// `version`, which Room-style flows follow). a = assertNotMainThread, b = assertNotSuspending, c/o/k = begin/success/end transaction,
// h = open helper, t / database() = workSpecDao.
package androidx.work.impl;

import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class WorkDatabase {
    public final ReentrantLock lock = new ReentrantLock();
    public final LinkedHashMap<String, b2.p_2> specs = new LinkedHashMap<>();
    public final MutableStateFlow<Long> version = StateFlowKt.MutableStateFlow(0L);
    private boolean changed;
    private N1.h_2 openHelper;

    public abstract workspec.SpecQueries t();

    public abstract workspec.WorkDatabaseWrapper database();

    public final void a() {
        if (Looper.getMainLooper() != null && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    // No transaction here runs inside a coroutine, so there is nothing that could be suspended.
    public final void b() {
    }

    public final void c() {
        lock.lock();
    }

    // Changes are applied as they are made (no journal), so marking success has nothing to commit.
    public final void o() {
    }

    // Ends a transaction; the outermost end publishes the changes made under it.
    public final void k() {
        // A transaction ended without o() still keeps and publishes its changes, unlike Room,
        // where ending without marking success rolls them back.
        if (lock.getHoldCount() == 1 && changed) {
            changed = false;
            version.setValue(version.getValue() + 1);
        }
        lock.unlock();
    }

    // Called with the lock held by every write.
    public final void markChanged() {
        changed = true;
    }

    public final synchronized N1.h_2 h() {
        if (openHelper == null) {
            openHelper = new N1.h_2();
        }
        return openHelper;
    }
}
