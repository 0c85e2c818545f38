// Stand-in (stubs/): merged helpers under the name workimpl.CommonOps: static query = Room's DBUtil.query; an instance is emoji2's
// metadata-loader callback (fail = onFailed); boxContent / rowContent are Compose's text-context-menu provider wrappers (the content in a
// Box with the modifier; the Compose stand-in shows no menus).
package workimpl;

import android.database.Cursor;
import android.util.Log;

import androidx.work.impl.WorkDatabase;

public class CommonOps {
    /**
     * maybeCopy is ignored; Room's query may copy a small windowed result into memory when it is
     * true.
     */
    public static Cursor query(WorkDatabase db, room.SqlStatement query, boolean maybeCopy) {
        return db.h().J().query(query.sql, query.boundArgs());
    }

    public void fail(Throwable throwable) {
        Log.w("EmojiCompat", "emoji font metadata failed to load", throwable);
    }

    public static void boxContent(ui.UiModifier modifier, lambdas.ComposableBlock content, composeruntime.UiComposer composer, int changed) {
        layout.Layouts.box(modifier, null, content, composer, changed);
    }

    public static void rowContent(ui.UiModifier modifier, lambdas.ComposableBlock content, composeruntime.UiComposer composer, int changed) {
        layout.Layouts.box(modifier, null, content, composer, changed);
    }
}
