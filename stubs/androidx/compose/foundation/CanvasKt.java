// Stand-in (stubs/): androidx.compose.foundation.CanvasKt (Canvas): a node; the stand-in draws nothing, so onDraw is not run.
package androidx.compose.foundation;

public final class CanvasKt {
    private CanvasKt() {
    }

    public static void Canvas(b0.p_2 modifier, kotlin.jvm.functions.Function1 onDraw, Object composer, int changed) {
        composestub.Ui.add(composestub.Widgets.node("Canvas", modifier));
    }
}
