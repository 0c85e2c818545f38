// Stand-in (stubs/): Compose MutableState under the name P.n0_2, as the Kotlin library copies use it (no type argument, value).
package P;

public interface n0_2 {
    Object getValue();

    void setValue(Object value);
}
