// Stand-in (stubs/): the four values read from n.l0_2.a under the name n.q_2.
package n;

public class q_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public q_2(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
