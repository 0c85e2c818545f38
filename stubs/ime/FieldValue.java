// Stand-in (stubs/): Compose TextFieldValue under the name ime.FieldValue (same type as P0.u_2).
package ime;

public class FieldValue extends P0.u_2 {
    public FieldValue(int mask, long selection, String text) {
        super(mask, selection, text);
    }
}
