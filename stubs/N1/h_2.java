// Stand-in (stubs/): androidx.sqlite SupportSQLiteOpenHelper under the name N1.h_2 (J = getWritableDatabase), over an in-memory android SQLiteDatabase.
package N1;

import android.database.sqlite.SQLiteDatabase;

public final class h_2 {
    private c_2 database;

    public final synchronized c_2 J() {
        if (database == null) {
            // No open-helper callback runs on creation here.
            database = new c_2(SQLiteDatabase.create(null));
        }
        return database;
    }
}
