// Stand-in (stubs/): a Modifier.Node that DispatchTask kind 10 invalidates, under the name L.b_2.
package L;

public class b_2 extends b0.o_2 {
}
