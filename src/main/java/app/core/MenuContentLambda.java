/*
 * Five-argument composable lambda for a menu body. It casts its arguments to a menu session, a
 * data source, a source factory, the composer and the changed flags, fills in any unknown change
 * bits, then either calls TextContextMenus.menuBody or skips. The PLAIN and SCROLLING instances
 * run identical code.
 */
package app.core;

import kotlin.Unit;
import composeruntime.UiComposer;
import providers.DataSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;
import textmenu.MenuSession;

public final class MenuContentLambda implements Function5 {
    public static final MenuContentLambda PLAIN     = new MenuContentLambda(0);
    public static final MenuContentLambda SCROLLING = new MenuContentLambda(1);

    public final int kind;

    public MenuContentLambda(int kind) {this.kind = kind;}

    @Override
    public final Object invoke(Object a, Object b, Object c, Object d, Object e) {
        switch (kind) {
            case 0 -> {
                MenuSession group = (MenuSession) a;
                DataSource prefSource = (DataSource) b;
                Function0 sourceSingleton = (Function0) c;
                UiComposer composer = (UiComposer) d;
                int i = ((Number) e).intValue();
                // Each parameter owns a three-bit slot (2/4/8, 16/32/64, 128/256/512). A slot
                // still at 0 gets 4, 32 or 256 when the composer reports a change and 2, 16 or 128
                // otherwise. Identity comparison is used when the slot's top bit is set, and
                // always for the third slot.
                if ((i & 6) == 0) {i |= ((i & 8) == 0 ? composer.changed(group) : composer.changedInstance(group)) ? 4 : 2;}

                if ((i & 48) == 0) {i |= ((i & 64) == 0 ? composer.changed(prefSource) : composer.changedInstance(prefSource)) ? 32 : 16;}

                if ((i & 384) == 0) {i |= composer.changedInstance(sourceSingleton) ? 256 : 128;}

                // Example: i = 0 with nothing changed becomes 146, and 146 & 1171 is 146, not
                // 1170, so the body runs; skipping needs bit 1024 set and bit 1 clear. i & 1022
                // forwards bits 1 to 9 only.
                if (composer.shouldExecute(i & 1, (i & 1171) != 1170)) {TextContextMenus.menuBody(group, prefSource, sourceSingleton, composer, i & 1022);} else {composer.skipToGroupEnd();}
                return Unit.INSTANCE;
            }
            default -> {
                MenuSession group = (MenuSession) a;
                DataSource prefSource = (DataSource) b;
                Function0 sourceSingleton = (Function0) c;
                UiComposer composer = (UiComposer) d;
                int i = ((Number) e).intValue();
                if ((i & 6) == 0) {i |= ((i & 8) == 0 ? composer.changed(group) : composer.changedInstance(group)) ? 4 : 2;}

                if ((i & 48) == 0) {i |= ((i & 64) == 0 ? composer.changed(prefSource) : composer.changedInstance(prefSource)) ? 32 : 16;}

                if ((i & 384) == 0) {i |= composer.changedInstance(sourceSingleton) ? 256 : 128;}

                if (composer.shouldExecute(i & 1, (i & 1171) != 1170)) {TextContextMenus.menuBody(group, prefSource, sourceSingleton, composer, i & 1022);} else {composer.skipToGroupEnd();}
                return Unit.INSTANCE;
            }
        }
    }
}
