// Stand-in (stubs/): androidx.compose.foundation.layout.SizeKt under the name c_2.
package androidx.compose.foundation.layout;

import composestub.Element;
import composestub.Mod;

public final class c_2 {
    /** fillMaxWidth(). */
    public static final FillElement a = new FillElement("fillMaxWidth", 1f);
    /** fillMaxSize(). */
    public static final FillElement b = new FillElement("fillMaxSize", 1f);

    private c_2() {
    }

    /** Modifier.fillMaxWidth(). */
    public static Mod b(b0.p_2 modifier) {
        return Mod.then(modifier, a);
    }

    /** height(dp). */
    public static Mod c(b0.p_2 modifier, float height) {
        return Mod.then(modifier, new Element("height(" + height + ")"));
    }

    /** size(dp). */
    public static Mod h(b0.p_2 modifier, float size) {
        return Mod.then(modifier, new Element("size(" + size + ")"));
    }

    /** Modifier.width(dp). */
    public static Mod k(float width) {
        return new Element("width(" + width + ")");
    }
}
