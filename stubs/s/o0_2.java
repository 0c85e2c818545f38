// Stand-in (stubs/): the windowInsetsPadding modifier factory (kind 2 statusBars, 1 navigationBars) under the name s.o0_2.
package s;

public final class o0_2 implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int kind;

    public o0_2(int kind) {
        this.kind = kind;
    }

    /** (modifier, composer, changed): insets are zero under the stand-in, so the modifier as it is. */
    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return modifier;
    }
}
