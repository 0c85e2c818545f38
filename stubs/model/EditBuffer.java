// Stand-in (stubs/): Compose ui.text.input.EditProcessor under the name model.EditBuffer (value = the field's current TextFieldValue).
package model;

public class EditBuffer {
    public P0.u_2 value = new P0.u_2(4, 0L, "");
}
