package composestub;

/**
 * Compose stand-in (stubs/): the one Modifier implementation. Every modifier function returns one
 * of these, so it is at once b0.p_2 and each other Modifier name. It lays out nothing; a
 * chain only keeps its elements so the core can read their handlers (see Mods).
 */
public abstract class Mod implements ui.UiModifier, modifiers.UiModifier, modifiers.ModifierChain, ModifierInfo {
    @Override
    public Object onClick() {
        return Mods.onClick(this);
    }

    @Override
    public String describe() {
        return Mods.describe(this);
    }

    @Override
    public Mod c(b0.p_2 other) {
        return then(this, other);
    }

    @Override
    public Mod then(b0.p_2 other) {
        return then(this, other);
    }

    public static Mod of(b0.p_2 mod) {
        if (mod == null) {
            return b0.m_2.a;
        }
        return mod instanceof Mod ? (Mod) mod : new Chain(b0.m_2.a, mod);
    }

    public static Mod then(b0.p_2 outer, b0.p_2 inner) {
        // A null side counts as the empty case here, where Compose's then takes no null modifier.
        if (outer == null || outer == b0.m_2.a) {
            return of(inner);
        }
        if (inner == null || inner == b0.m_2.a) {
            return of(outer);
        }
        return new Chain(outer, inner);
    }

    /** CombinedModifier. */
    public static final class Chain extends Mod {
        public final b0.p_2 outer;
        public final b0.p_2 inner;

        public Chain(b0.p_2 outer, b0.p_2 inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public String toString() {
            return outer + ".then(" + inner + ")";
        }
    }
}
