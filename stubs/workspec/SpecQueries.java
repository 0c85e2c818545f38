// Stand-in (stubs/): WorkManager's WorkSpecDao_Impl under the name workspec.SpecQueries (database / a_3 = the WorkDatabase,
// m = the shared "reset scheduled state" statement); reads and writes the in-memory work-spec table of WorkDatabase.
package workspec;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every query reads or writes the database's specs map between its transaction calls, where the
 * library DAO runs SQL.
 */
public class SpecQueries {
    public final WorkDatabase database;
    public final WorkDatabase a_3;
    public final Shared m;

    public SpecQueries(WorkDatabase database) {
        this.database = database;
        this.a_3 = database;
        this.m = new Shared(database, "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)");
    }

    // Stores a copy of the spec (insert or replace).
    public final void put(model.WorkSpec spec) {
        database.c();
        try {
            database.specs.put(spec.id, spec.copy());
            database.markChanged();
            database.o();
        } finally {
            database.k();
        }
    }

    // A copy of the stored spec, or null.
    public final b2.p_2 get(String id) {
        database.c();
        try {
            b2.p_2 spec = database.specs.get(id);
            return spec == null ? null : spec.copy();
        } finally {
            database.k();
        }
    }

    // Copies of the specs carrying the tag, in enqueue order.
    public final List<b2.p_2> byTag(String tag) {
        database.c();
        try {
            ArrayList<b2.p_2> list = new ArrayList<>();
            for (b2.p_2 spec : database.specs.values()) {
                if (spec.tags.contains(tag)) list.add(spec.copy());
            }
            return list;
        } finally {
            database.k();
        }
    }

    // Copies of all specs, in enqueue order.
    public final List<b2.p_2> all() {
        database.c();
        try {
            ArrayList<b2.p_2> list = new ArrayList<>();
            for (b2.p_2 spec : database.specs.values()) list.add(spec.copy());
            return list;
        } finally {
            database.k();
        }
    }

    // Room's SharedSQLiteStatement: a = acquire, d = release.
    public static final class Shared {
        public final WorkDatabase database;
        public final String sql;
        private final AtomicBoolean inUse = new AtomicBoolean(false);
        private N1.j_2 cached;

        public Shared(WorkDatabase database, String sql) {
            this.database = database;
            this.sql = sql;
        }

        public final N1.j_2 a() {
            database.a();
            if (inUse.compareAndSet(false, true)) {
                synchronized (this) {
                    if (cached == null) cached = database.h().J().d(sql);
                    return cached;
                }
            }
            return database.h().J().d(sql);
        }

        public final void d(N1.j_2 statement) {
            if (statement == cached) inUse.set(false);
        }
    }
}
