// Stand-in (stubs/): WorkManager's ConstraintListener under the name Y1.a_2 (a = onConstraintChanged).
package Y1;

public interface a_2 {
    void a(Object newValue);
}
