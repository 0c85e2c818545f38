// Stand-in (stubs/): androidx.work.impl.WorkDatabase_Impl, the one WorkDatabase there is (its work-spec DAO is workspec.WorkDatabaseWrapper).
package androidx.work.impl;

public final class WorkDatabase_Impl extends WorkDatabase {
    private final workspec.WorkDatabaseWrapper workSpecDao = new workspec.WorkDatabaseWrapper(this);

    @Override
    public workspec.SpecQueries t() {
        return workSpecDao;
    }

    @Override
    public workspec.WorkDatabaseWrapper database() {
        return workSpecDao;
    }
}
