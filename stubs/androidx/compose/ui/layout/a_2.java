// Stand-in (stubs/): androidx.compose.ui.layout.OnGloballyPositionedModifierKt under the name androidx.compose.ui.layout.a_2.
package androidx.compose.ui.layout;

public final class a_2 {
    private a_2() {
    }

    /** onGloballyPositioned(onPositioned): the stand-in lays out nothing, so it is never called. */
    public static composestub.Mod d(b0.p_2 modifier, Object onGloballyPositioned) {
        composestub.Element element = new composestub.Element("onGloballyPositioned");
        return composestub.Mod.then(modifier, element);
    }
}
