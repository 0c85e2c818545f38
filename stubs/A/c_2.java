// Stand-in (stubs/): the default value a detached node answers with (DispatchTask kind 3) under the name A.c_2.
package A;

public final class c_2 {
    public static final c_2 b = new c_2();

    private c_2() {
    }
}
