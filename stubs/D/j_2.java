// Stand-in (stubs/): a foundation Modifier.Node that reads a composition local (DispatchTask kind 3) under the name D.j_2.
package D;

public class j_2 extends b0.o_2 {
}
