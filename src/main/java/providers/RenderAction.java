/*
 * Restart callback that a recompose scope holds to call ContentCollector.Content again with the
 * same content function. Both modes take the same path and pass flags from updateChangedFlags(7)
 * to Content. The mode records which exit of Content registered the callback: 0 when no closer was
 * present, 1 after the normal end.
 */
package providers;

import runtime.Composer;
import runtime.UpdateInline;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RenderAction implements Function2 {
    public final ContentCollector owner;
    public final Function0 content;
    public final int mode;

    public RenderAction(ContentCollector owner, Function0 content,
                        int changed, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.content = content;
    }

    @Override
    public final Object invoke(Object A, Object B) {
        Composer composer = (Composer)A;
        switch (mode) {
            case 0: {
                int changed = UpdateInline.updateChangedFlags(7);
                owner.Content(content, composer, changed);
                break;
            }
            default: {
                int changed = UpdateInline.updateChangedFlags(7);
                owner.Content(content, composer, changed);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
