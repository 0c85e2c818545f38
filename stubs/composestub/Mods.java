package composestub;

import java.util.ArrayList;
import java.util.List;

/**
 * Compose stand-in (stubs/): reads a modifier chain for the core, which puts what it finds on the
 * node (clickable's onClick, pointerInput's block, semantics' description).
 */
public final class Mods {
    private Mods() {
    }

    public static List<Element> elements(Object modifier) {
        List<Element> out = new ArrayList<>();
        collect(modifier, out);
        return out;
    }

    private static void collect(Object modifier, List<Element> out) {
        if (modifier instanceof Mod.Chain) {
            collect(((Mod.Chain) modifier).outer, out);
            collect(((Mod.Chain) modifier).inner, out);
        } else if (modifier instanceof Element) {
            out.add((Element) modifier);
        }
    }

    /** The kotlin Function0 of the first enabled clickable in the chain, or null. */
    public static Object onClick(Object modifier) {
        for (Element e : elements(modifier)) {
            if (e.onClick != null && e.enabled) {
                return e.onClick;
            }
        }
        return null;
    }

    /** The pointerInput block (a PointerInputEventHandler) of the chain, or null. */
    public static Object pointerBlock(Object modifier) {
        for (Element e : elements(modifier)) {
            if (e.pointerBlock != null) {
                return e.pointerBlock;
            }
        }
        return null;
    }

    /** The semantics content description of the chain, or null. */
    public static String description(Object modifier) {
        for (Element e : elements(modifier)) {
            if (e.contentDescription != null) {
                return e.contentDescription;
            }
        }
        return null;
    }

    /** A short text of the chain's pointerInput handlers, or null. */
    public static String describe(Object modifier) {
        StringBuilder sb = new StringBuilder();
        for (Element e : elements(modifier)) {
            if (e.pointerBlock != null) {
                sb.append(sb.length() > 0 ? " " : "").append("pointerInput");
            }
        }
        return sb.length() > 0 ? sb.toString() : null;
    }

    /** Calls a composable content lambda: Function2(composer, changed) or Function3(scope, composer, changed). */
    @SuppressWarnings("unchecked")
    public static void content(Object content, Object composer, int changed) {
        if (content instanceof kotlin.jvm.functions.Function3) {
            ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(Scope.INSTANCE, composer, changed);
        } else if (content instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2<Object, Object, Object>) content).invoke(composer, changed);
        }
    }

    /** Opens a node for a widget, runs its content inside it and closes it. */
    public static Node wrap(Node node, Object content, Object composer, int changed) {
        Ui.begin(node);
        try {
            content(content, composer, changed);
        } finally {
            Ui.end();
        }
        return node;
    }
}
