// Stand-in (stubs/): androidx.compose.ui.unit.Dp (boxed) under the name W0.f_2.
package W0;

public final class f_2 {
    public final float e;

    public f_2(float value) {
        this.e = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof f_2 && Float.compare(((f_2) o).e, e) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(e);
    }
}
