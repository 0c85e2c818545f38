// Stand-in (stubs/): WorkManager's WorkSpecDao_Impl under the name workspec.WorkDatabaseWrapper (database = WorkDatabase_Impl); the code is in SpecQueries.
package workspec;

import androidx.work.impl.WorkDatabase_Impl;

public final class WorkDatabaseWrapper extends SpecQueries {
    public final WorkDatabase_Impl database;

    public WorkDatabaseWrapper(WorkDatabase_Impl database) {
        super(database);
        this.database = database;
    }
}
