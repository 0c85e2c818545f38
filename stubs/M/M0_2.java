// Stand-in (stubs/): androidx.compose.material3.ModalBottomSheetKt (ModalBottomSheet, rememberModalBottomSheetState) under the name M.M0_2.
package M;

import composestub.Node;
import composestub.Widgets;

public final class M0_2 {
    /** The sheet state: the stand-in's sheet is shown expanded while it is composed. */
    public static final class State {
        public boolean visible = true;
    }

    private M0_2() {
    }

    /** ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, shape, colours, tonalElevation, scrimColor, dragHandle, insets, properties, content). */
    public static void a(Object onDismissRequest, b0.p_2 modifier, Object sheetState, float sheetMaxWidth, Object shape,
                         long containerColor, long contentColor, float tonalElevation, long scrimColor, Object dragHandle,
                         Object contentWindowInsets, Object properties, Object content, Object composer, int changed) {
        Node node = Widgets.node("ModalBottomSheet", modifier);
        node.onClick = onDismissRequest;
        composestub.Mods.wrap(node, content, composer, 0);
    }

    /** rememberModalBottomSheetState$default. */
    public static State f(Object composer, int changed, int mask) {
        // Returns a fresh state on each call; Material3 remembers it across recompositions.
        return new State();
    }
}
