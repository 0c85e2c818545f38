// Stand-in (stubs/): androidx.work.Data.Builder under the merged name G1.q_2 (kind 1; c = put, b = build).
package G1;

public final class q_2 extends androidx.work.Data.Builder {
    public final int kind;

    public q_2(int kind) {
        this.kind = kind;
    }

    public final void c(Object value, String key) {
        // Skips the type check that Data.Builder.put makes.
        values.put(key, value);
    }

    public final S1.i_2 b() {
        return build();
    }
}
