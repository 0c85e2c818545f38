// Stand-in (stubs/): a Material3 internal snapshotFlow producer lambda (Function0 over N.t_2) under the name N.m_2.
package N;

public final class m_2 implements h3.a_2 {
    private final t_2 state;
    private final int kind;

    public m_2(t_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return state.value;
    }
}
