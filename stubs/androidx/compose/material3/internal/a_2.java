// Stand-in (stubs/): Material3 internal snapshotFlow(producer).collect(collector) under the name
// androidx.compose.material3.internal.a_2; the stand-in runs no snapshot flows (no app screen reaches it).
package androidx.compose.material3.internal;

public final class a_2 {
    private a_2() {
    }

    public static Object a(h3.a_2 producer, N.n_2 collector) {
        return kotlin.Unit.INSTANCE;
    }
}
