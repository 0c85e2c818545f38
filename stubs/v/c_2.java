// Stand-in (stubs/): foundation ToggleableNode under the name v.c_2 (O value, P onValueChange).
package v;

public class c_2 extends b0.o_2 {
    public boolean O;
    public h3.c_2 P;

    public c_2(boolean value, h3.c_2 onValueChange) {
        this.O = value;
        this.P = onValueChange;
    }
}
