// Stand-in (stubs/): a Compose size default (read only) under the name sizing.SizeDefaults.
package sizing;

public final class SizeDefaults {
    public static final float DEFAULT_SIZE = 0f;

    private SizeDefaults() {
    }
}
