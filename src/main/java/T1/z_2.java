/*
 * Subclass of C_2 whose only field is set to a new S1.s_2 at construction.
 */
package T1;

public final class z_2 extends C_2 {

    public final S1.v_2 a;

    public z_2() {
        super();
        this.a = new S1.s_2();
    }
}
