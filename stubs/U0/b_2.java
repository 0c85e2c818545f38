// Stand-in (stubs/): Compose text ShaderBrushSpan under the name U0.b_2 (e brush, g size state).
package U0;

public class b_2 {
    public final i0.m_2 e;
    public final P.n0_2 g;

    public b_2(i0.m_2 brush, P.n0_2 size) {
        this.e = brush;
        this.g = size;
    }
}
