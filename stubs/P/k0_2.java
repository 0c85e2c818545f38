// Stand-in (stubs/): Compose MutableIntState under the name P.k0_2 (g = intValue).
package P;

public interface k0_2 extends runtime.ScrollStateHolder, state.ScrollStateHolder {
    int g();
}
