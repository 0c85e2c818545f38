// Stand-in (stubs/): a foundation holder whose r_3 DispatchTask kind 26 returns, under the name p.E0_2.
package p;

public class E0_2 {
    public Object r_3;
}
