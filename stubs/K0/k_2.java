// Stand-in (stubs/): androidx.compose.ui.text.CacheTextLayoutInput under the name K0.k_2.
package K0;

public final class k_2 {
    public final M_2 input;

    public k_2(M_2 input) {
        this.input = input;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof k_2 && ((k_2) o).input.a.equals(input.a) && ((k_2) o).input.b == input.b
                && ((k_2) o).input.constraints == input.constraints;
    }

    @Override
    public int hashCode() {
        // Hashes only input.a, unlike Compose, which hashes every input field.
        return input.a.hashCode();
    }
}
