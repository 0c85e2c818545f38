// Stand-in (stubs/): androidx.compose.ui.draw.RotateKt.rotate under the name modifiers.ModifierOffsets.offset.
package modifiers;

public final class ModifierOffsets {
    private ModifierOffsets() {
    }

    public static composestub.Mod offset(b0.p_2 modifier, float degrees) {
        // Appends a rotate element even for 0 degrees; Compose returns the modifier unchanged
        // then.
        return composestub.Mod.then(modifier, new composestub.Element("rotate(" + degrees + ")"));
    }
}
