// Stand-in (stubs/): InputMethodManagerImpl's holder of the view (lazy IMM, DispatchTask kind 5) under the name G.q_2.
package G;

public class q_2 {
    public Object a;

    public q_2(Object view) {
        this.a = view;
    }
}
