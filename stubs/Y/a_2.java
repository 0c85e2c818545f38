// Stand-in (stubs/): runtime-saveable SaveableHolder under the name Y.a_2 (e saver, h value). No registry is kept: the stand-in restores nothing.
package Y;

public class a_2 implements saveable.SaverScope {
    public saveable.StateSaver e;
    public Object h;
}
