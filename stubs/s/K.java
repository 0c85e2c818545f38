// Stand-in (stubs/): an androidx.compose.foundation.layout.Arrangement value (Start, Top, Center, SpaceBetween, spacedBy) under the name s.K.
package s;

public final class K implements c_2 {
    public final String name;
    public final float space;

    public K(String name, float space) {
        this.name = name;
        this.space = space;
    }

    @Override
    public String toString() {
        return name;
    }
}
