// Stand-in (stubs/): a Modifier.Node with a cached value D that DispatchTask kind 7 clears and invalidates, under the name H.h_2.
package H;

public class h_2 extends b0.o_2 {
    public Object D;
}
