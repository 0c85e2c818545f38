// Stand-in (stubs/): Compose RecomposeScopeImpl under the name P.x0_2 (d = restart block, kept but not needed: the root re-runs).
package P;

public class x0_2 {
    public Object d;
}
