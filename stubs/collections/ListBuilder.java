// Stand-in (stubs/): a class of statics under the name collections.ListBuilder: listOf = kotlin listOf; alpha = Compose Modifier.alpha.
package collections;

public final class ListBuilder {
    private ListBuilder() {
    }

    public static java.util.List<Object> listOf(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static composestub.Mod alpha(b0.p_2 modifier, float alpha) {
        // Adds a labelled element, not Compose's graphicsLayer.
        return composestub.Mod.then(modifier, new composestub.Element("alpha(" + alpha + ")"));
    }
}
