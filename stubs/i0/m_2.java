// Stand-in (stubs/): androidx.compose.ui.graphics.ShaderBrush under the name i0.m_2 (c = the shader it made).
package i0;

public abstract class m_2 extends l_2 {
    public Object c;
}
