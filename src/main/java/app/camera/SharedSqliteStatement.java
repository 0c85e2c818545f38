/*
 * Keeps one compiled statement for reuse by one caller at a time. acquire claims it through the
 * inUse flag, and any other caller gets a freshly compiled statement from createQuery. release
 * clears the flag only when the cached instance comes back.
 */
package app.camera;

import A0.g0_2;

import N1.j_2;

import U2.a_2;
import U2.o_2;

import androidx.work.impl.WorkDatabase;

import i3.k_2;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedSqliteStatement {
    public final WorkDatabase database;
    /**
     * True from a successful claim in acquire until the cached statement is passed to release.
     */
    public final AtomicBoolean inUse;
    public final o_2 lazyStatement;

    public SharedSqliteStatement(WorkDatabase database) {
        k_2.e(database, "database");
        this.database = database;
        this.inUse = new AtomicBoolean(false);
        this.lazyStatement = a_2.d(new g0_2(2, this));
    }

    // Hands out the cached statement when it is free, otherwise compiles a new one.
    public final j_2 acquire() {
        this.database.a();
        // compareAndSet lets only one caller at a time take the cached statement; callers that
        // lose get new ones.
        return this.inUse.compareAndSet(false, true) ? (j_2) this.lazyStatement.getValue() : createNewStatement();
    }

    public final j_2 createNewStatement() {
        String str = createQuery();
        WorkDatabase workDatabase = this.database;
        workDatabase.getClass();
        workDatabase.a();
        workDatabase.b();
        return workDatabase.h().J().d(str);
    }

    /**
     * Subclasses supply the SQL text that createNewStatement compiles.
     */
    public abstract String createQuery();

    public final void release(j_2 statement) {
        k_2.e(statement, "statement");
        // The check compares identity, so statements from createNewStatement leave the flag
        // unchanged.
        if (statement == this.lazyStatement.getValue()) {
            this.inUse.set(false);
        }
    }
}
