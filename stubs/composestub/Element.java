package composestub;

/**
 * Compose stand-in (stubs/): one modifier element. It keeps its name and the handlers a person can
 * use through it (clickable's onClick, pointerInput's block, semantics' description).
 */
public class Element extends Mod {
    public final String name;
    public Object onClick;
    public boolean enabled = true;
    public Object pointerBlock;
    public Object[] keys;
    public String contentDescription;
    public Object semantics;

    public Element(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
