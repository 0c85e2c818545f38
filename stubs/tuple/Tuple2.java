// Stand-in (stubs/): kotlin.Pair under the name tuple.Tuple2 (first, second).
package tuple;

public final class Tuple2 {
    public final Object first;
    public final Object second;

    public Tuple2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ')';
    }
}
