// Stand-in (stubs/): a Material3 internal FlowCollector (block over N.t_2) under the name N.n_2.
package N;

public final class n_2 {
    public final h3.f_2 block;
    public final t_2 state;

    public n_2(h3.f_2 block, t_2 state, Object continuation) {
        this.block = block;
        this.state = state;
    }
}
