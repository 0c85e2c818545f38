package composestub;

/** Compose stand-in (stubs/): the platform locals the composition provides (LocalContext is the activity). */
public final class Locals {
    /**
     * Unprovided, this gives null here, where Compose's LocalContext throws.
     */
    public static final Local CONTEXT = new Local(null);
    public static final Local VIEW = new Local(null);
    public static final Local LIFECYCLE_OWNER = new Local(null);

    private Locals() {
    }
}
