/*
 * Re-invokes HomeComposablesKt.ActionRowContent with the eight values captured at construction,
 * the Composer it is handed and freshly made changed flags. The constructor stores start as left,
 * end as right, dir as isExpanded, enabled as isCompact and itemsCount as columns, and the changed
 * argument is not kept.
 */
package app.camera.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import runtime.Composer;
import runtime.Updater;

import kotlin.Unit;

public final class ActionRow implements Function2 {

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final boolean isExpanded;
    public final boolean isCompact;
    public final int columns;
    public final Function1 content;
    public final int kind;
    public ActionRow(float start, float top, float end, float bottom, boolean dir, boolean enabled, int itemsCount, Function1 content, int changed, int kind) {
        this.kind = kind;
        this.left = start;
        this.top = top;
        this.right = end;
        this.bottom = bottom;
        this.isExpanded = dir;
        this.isCompact = enabled;
        this.columns = itemsCount;
        this.content = content;
    }
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both branches make the same call with the same fields, so kind does not change the
        // result.
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) changed).getClass();
                // The flags passed on come from updateChangedFlags(1) alone; the incoming changed
                // value is cast to Integer and otherwise unused.
                int changedFlags = Updater.updateChangedFlags(1);
                HomeComposablesKt.ActionRowContent(this.left, this.top, this.right, this.bottom, this.isExpanded, this.isCompact, this.columns, this.content, composer2, changedFlags);
                break;
            default:
                Composer composer3 = (Composer) composer;
                ((Integer) changed).getClass();
                int changedFlags2 = Updater.updateChangedFlags(1);
                HomeComposablesKt.ActionRowContent(this.left, this.top, this.right, this.bottom, this.isExpanded, this.isCompact, this.columns, this.content, composer3, changedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
