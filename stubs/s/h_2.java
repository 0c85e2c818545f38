// Stand-in (stubs/): androidx.compose.foundation.layout.Arrangement under the name s.h_2.
package s;

public final class h_2 {
    /**
     * Unlike Compose, Start and Top fit both axes.
     */
    public static final K a = new K("Start", 0f);
    public static final K c = new K("Top", 0f);
    public static final K d = new K("Center", 0f);
    public static final K e = new K("SpaceBetween", 0f);

    private h_2() {
    }

    /** spacedBy(space). */
    public static K g(float space) {
        return new K("spacedBy(" + space + ")", space);
    }
}
