// Stand-in (stubs/): a Material3 internal state (CoroutineTask kind 2+) under the name N.t_2.
package N;

public class t_2 {
    public Object value;
}
