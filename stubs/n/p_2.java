// Stand-in (stubs/): the node's copy of the four values of n.q_2, under the name n.p_2.
package n;

public class p_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public p_2(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
