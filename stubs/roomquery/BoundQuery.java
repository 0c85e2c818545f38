// Stand-in (stubs/): Room's RoomSQLiteQuery under the name roomquery.BoundQuery (obtain = acquire); the code is in room.SqlStatement.
package roomquery;

public final class BoundQuery extends room.SqlStatement {
    private BoundQuery(int argCount, String sql) {
        super(argCount, sql);
    }

    public static BoundQuery obtain(int argCount, String sql) {
        return new BoundQuery(argCount, sql);
    }
}
