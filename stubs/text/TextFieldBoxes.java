// Stand-in (stubs/): Compose foundation text CoreTextFieldRootBox under the name text.TextFieldBoxes.rootBox.
package text;

public final class TextFieldBoxes {
    private TextFieldBoxes() {
    }

    /**
     * The selection manager is ignored; the library drives the field's text context menu from it.
     */
    public static void rootBox(b0.p_2 modifier, selection.SelectionManager manager, Object content, Object composer, int changed) {
        layout.Layouts.box(modifier, null, content, composer, changed);
    }
}
