// Stand-in (stubs/): androidx.sqlite SupportSQLiteDatabase under the name N1.c_2 (d = compileStatement), handing on to android SQLiteDatabase.
package N1;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class c_2 {
    public final SQLiteDatabase db;

    public c_2(SQLiteDatabase db) {
        this.db = db;
    }

    public final j_2 d(String sql) {
        return new j_2(db.compileStatement(sql));
    }

    public final Cursor query(String sql, String[] args) {
        return db.rawQuery(sql, args);
    }
}
