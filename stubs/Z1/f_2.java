// Stand-in (stubs/): WorkManager's ConstraintTracker under the name Z1.f_2 (e = current state).
package Z1;

public abstract class f_2 {
    public Object e;
}
