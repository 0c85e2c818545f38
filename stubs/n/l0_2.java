// Stand-in (stubs/): a foundation composition local of four values (DispatchTask kind 23) under the name n.l0_2.
package n;

public final class l0_2 {
    public static final composestub.Local a = new composestub.Local(null);

    private l0_2() {
    }
}
