// Stand-in (stubs/): androidx.compose.ui.graphics.vector.ImageVector.Builder under the name n0.e_2.
package n0;

import java.util.ArrayList;
import java.util.List;

public final class e_2 {
    public final String name;
    public final List<Object> paths = new ArrayList<>();

    public e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
               long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        // Sizes, tint, autoMirror and, in a, the fill are dropped; Compose's builder keeps them.
        this.name = name;
    }

    /** addPath(pathData, fill): ImageVectorKt's path$default. */
    public static void a(e_2 builder, List nodes, i0.l_2 fill) {
        builder.paths.add(new ArrayList<Object>(nodes));
    }

    /** build(). */
    public f_2 b() {
        return new f_2(name, paths);
    }
}
