// Stand-in (stubs/): a static int read next to a pointer record (class-init artifact) under the name metrics.Metrics.
package metrics;

public final class Metrics {
    public static int count;

    private Metrics() {
    }
}
