// Stand-in (stubs/): a holder of a Boolean MutableState n (DispatchTask kind 9 toggles it) under the name L.a_2.
package L;

public class a_2 {
    public final P.n0_2 n;

    public a_2(P.n0_2 state) {
        this.n = state;
    }
}
