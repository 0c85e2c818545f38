/*
 * Recomposes the file-size row for one UploadSummary. kind is stored and the dummy int dropped
 * without affecting invoke. The incoming changed int is unboxed but ignored, and the row always
 * receives updateChangedFlags(1).
 */
package app.camera.ui;

import app.upload.UploadSummary;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.Updater;

public final class StateSyncLambda implements Function2 {
    public final int kind;
    public final UploadSummary state;

    public StateSyncLambda(UploadSummary state, int dummy, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer p02 = (Composer) p0;
        ((Integer) p1).intValue();
        int $changed = Updater.updateChangedFlags(1);
        HomeComposablesKt.fileSizeRow(state, p02, $changed);
        return Unit.INSTANCE;
    }
}
