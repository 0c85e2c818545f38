// Stand-in (stubs/): the foundation Modifier.Node that reads n.l0_2.a (DispatchTask kind 23) under the name n.q0_2.
package n;

public class q0_2 extends b0.o_2 {
    public q_2 C;
    public p_2 D;
}
