// Stand-in (stubs/): SnapshotStateObserver.ObservedScopeMap under the name Z.u_2 (g invalidated set, a onChanged).
package Z;

public final class u_2 {
    public final i.J g = new i.J();
    public final h3.c_2 a;

    public u_2(h3.c_2 onChanged) {
        this.a = onChanged;
    }
}
