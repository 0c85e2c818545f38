// Stand-in (stubs/): the DAO's query Callable under the name workspec.QueryCallable; kind 0 = the work specs whose tag is bound at index 1.
package workspec;

import java.util.List;
import java.util.concurrent.Callable;

public final class QueryCallable implements Callable<List<b2.p_2>> {
    public final WorkDatabaseWrapper dao;
    public final room.SqlStatement statement;
    public final int kind;

    public QueryCallable(WorkDatabaseWrapper dao, room.SqlStatement statement, int kind) {
        this.dao = dao;
        this.statement = statement;
        this.kind = kind;
    }

    @Override
    public List<b2.p_2> call() {
        // Answers only kind 0, from memory, instead of running the statement's SQL; other kinds
        // throw.
        switch (kind) {
            case 0:
                return dao.byTag(statement.args[1]);
            default:
                throw new IllegalArgumentException("query kind " + kind);
        }
    }
}
