package composestub;

/** Compose stand-in (stubs/): Composer.Empty, the value a new slot returns (P.l_2.a, ComposerConstants.EMPTY). */
public final class EmptySlot implements P.Z_2, runtime.EmptyMarker {
    public static final EmptySlot INSTANCE = new EmptySlot();

    private EmptySlot() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
