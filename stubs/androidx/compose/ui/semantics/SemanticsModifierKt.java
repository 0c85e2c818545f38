// Stand-in (stubs/): androidx.compose.ui.semantics.SemanticsModifierKt (Modifier.semantics): runs the properties
// block at once and keeps the content description it sets on the element.
package androidx.compose.ui.semantics;

import composestub.Element;
import composestub.Mod;

public final class SemanticsModifierKt {
    private SemanticsModifierKt() {
    }

    /**
     * mergeDescendants is ignored here, unlike Compose, which merges child semantics into this
     * node.
     */
    public static Mod semantics(b0.p_2 modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        Element element = new Element("semantics");
        properties.invoke((semantics.SemanticsReceiver) (key, value) -> {
            if (key.equals("contentDescription")) {
                element.contentDescription = (String) value;
            }
        });
        return Mod.then(modifier, element);
    }
}
