// Stand-in (stubs/): androidx.compose.ui.Modifier.Companion (the empty Modifier) under the name b0.m_2.
package b0;

public final class m_2 extends composestub.Mod {
    public static final m_2 a = new m_2();

    private m_2() {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
