// Stand-in (stubs/): androidx.sqlite SupportSQLiteStatement under the name N1.j_2 (b = executeUpdateDelete), handing on to android SQLiteStatement.
package N1;

import android.database.sqlite.SQLiteStatement;

public final class j_2 {
    public final SQLiteStatement statement;

    public j_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    public final int b() {
        return statement.executeUpdateDelete();
    }
}
