// Stand-in (stubs/): kotlin.Pair under the name U2.j_2 (e = first, f = second); kotlin.Pair is final and its fields private.
package U2;

import java.io.Serializable;
import java.util.Objects;

public final class j_2 implements Serializable {
    public final Object e;
    public final Object f;

    public j_2(Object first, Object second) {
        this.e = first;
        this.f = second;
    }

    public kotlin.Pair<Object, Object> toPair() {
        return new kotlin.Pair<>(e, f);
    }

    @Override
    public boolean equals(Object other) {
        // A kotlin.Pair holding equal values is not equal here, so compare toPair() instead.
        return other instanceof j_2 && Objects.equals(e, ((j_2) other).e) && Objects.equals(f, ((j_2) other).f);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(e) * 31 + Objects.hashCode(f);
    }

    @Override
    public String toString() {
        return "(" + e + ", " + f + ')';
    }
}
