// Stand-in (stubs/): Compose MutableLongState under the name P.l0_2; the long-state names form one chain.
package P;

public interface l0_2 extends runtime.IntState {
}
