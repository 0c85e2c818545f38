/*
 * Holds two static composable entry points for text context menus. The constructor is private, so
 * the class is never instantiated.
 */
package app.core;

import composeruntime.UiComposer;
import kotlin.jvm.functions.Function0;
import lambdas.ComposableBlock;
import providers.DataSource;
import textmenu.MenuSession;
import ui.UiModifier;

/**
 * The text context menu composables: the default menu body shown for a session, and the provider
 * wrapper around a text field's content.
 */
public final class TextContextMenus {
    private TextContextMenus() {
    }

    /**
     * Menu body for an open session. The Compose stand-in shows no popups, so nothing is emitted;
     * the session stays open until the caller closes it.
     */
    public static void menuBody(MenuSession session, DataSource data, Function0 anchor, UiComposer composer, int changed) {
    }

    /**
     * Provider wrapper: no menu is drawn by the stand-in, so only the content is composed, with
     * the content's changed bits (bits 3-5 of the caller's flags).
     */
    public static void provideMenus(UiModifier modifier, ComposableBlock content, UiComposer composer, int changed) {
        // Shifting right by 3 moves the caller's content bits down, and mask 14 keeps bits 1 to 3
        // of the result, dropping bit 0. For example, changed 48 gives 48 >> 3 = 6, and 6 & 14 =
        // 6.
        content.invoke(composer, (changed >> 3) & 14);
    }
}
