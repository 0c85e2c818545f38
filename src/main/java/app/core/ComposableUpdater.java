/*
 * Restartable composable callback in which the kind chosen at construction selects which of five
 * content functions to re-invoke with the captured modifier and composition. The p2 argument is
 * never read. Every branch instead rebuilds the changed flags from the captured flags with bit 0
 * set and passes them through ComposeOps.updateChangedFlags. Any kind other than 0 to 3 falls
 * through to Widgets.primaryContent.
 */
package app.core;

import kotlin.Unit;
import composeruntime.ComposeOps;
import composeruntime.UiComposer;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableBlock;
import ui.UiModifier;
import widgets.Widgets;
import workimpl.CommonOps;

public final class ComposableUpdater implements Function2 {

    /**
     * Selects the branch in invoke: 0 is box content, 1 row content, 2 text context menus, 3
     * secondary content, and anything else primary content.
     */
    public final int kind;
    public final UiModifier modifier;
    public final ComposableBlock composition;
    public final int flags;

    public ComposableUpdater(UiModifier modifier, ComposableBlock composition, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.composition = composition;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                UiComposer composer = (UiComposer) p1;
                // For example, flags = 6 gives updateChangedFlags(7); bit 0 is forced on whatever
                // the captured value was.
                int passedChanged = ComposeOps.updateChangedFlags(flags | 1);
                CommonOps.boxContent(modifier, composition, composer, passedChanged);
                return Unit.INSTANCE;
            }
            case 1: {
                UiComposer composer = (UiComposer) p1;
                int passedChanged = ComposeOps.updateChangedFlags(flags | 1);
                CommonOps.rowContent(modifier, composition, composer, passedChanged);
                return Unit.INSTANCE;
            }
            case 2: {
                UiComposer composer = (UiComposer) p1;
                int passedChanged = ComposeOps.updateChangedFlags(flags | 1);
                TextContextMenus.provideMenus(modifier, composition, composer, passedChanged);
                return Unit.INSTANCE;
            }
            case 3: {
                UiComposer composer = (UiComposer) p1;
                int passedChanged = ComposeOps.updateChangedFlags(flags | 1);
                Widgets.secondaryContent(modifier, composition, composer, passedChanged);
                return Unit.INSTANCE;
            }
            default: {
            UiComposer composer = (UiComposer)p1;
            int passedChanged = ComposeOps.updateChangedFlags(flags | 1);
            Widgets.primaryContent(modifier, composition, composer, passedChanged);
            return Unit.INSTANCE;
        }
    }
    }
}
