// Stand-in (stubs/): Room's RoomSQLiteQuery under the name room.SqlStatement (acquire, bindString, release); roomquery.BoundQuery is the same.
package room;

public class SqlStatement implements M1.d_2 {
    public final String sql;
    // Index 1..argCount as in SQLite; index 0 is unused.
    public final String[] args;

    protected SqlStatement(int argCount, String sql) {
        this.sql = sql;
        this.args = new String[argCount + 1];
    }

    public static SqlStatement acquire(int argCount, String sql) {
        // Builds a new statement on every call, where Room's acquire can hand back a pooled query
        // large enough for argCount.
        return new SqlStatement(argCount, sql);
    }

    public final void bindString(int index, String value) {
        args[index] = value;
    }

    public final String[] boundArgs() {
        String[] bound = new String[args.length - 1];
        System.arraycopy(args, 1, bound, 0, bound.length);
        return bound;
    }

    // Queries are not pooled here, so there is nothing to give back.
    public final void release() {
    }
}
