// Stand-in (stubs/): androidx.compose.ui.viewinterop.AndroidView_androidKt (AndroidView) under the name androidx.compose.ui.viewinterop.a_2.
package androidx.compose.ui.viewinterop;

import android.content.Context;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public final class a_2 {
    private static final Map<Object, View> VIEWS = new WeakHashMap<>();

    private a_2() {
    }

    /**
     * AndroidView(factory, modifier, update): the factory (a kotlin Function1 of the Context) runs
     * once per remembered factory and its view is kept; a node names the view and holds it.
     */
    @SuppressWarnings("unchecked")
    public static void b(Object factory, b0.p_2 modifier, Object update, Object composer, int changed) {
        // Views are keyed by the factory object, so two calls that share one factory share one
        // view; Compose makes one view per call site.
        View view = VIEWS.get(factory);
        if (view == null) {
            composestub.Composition composition = composestub.Composition.current();
            Context context = composition == null ? null : composition.activity;
            if (context != null) {
                view = (View) ((kotlin.jvm.functions.Function1<Object, Object>) factory).invoke(context);
                VIEWS.put(factory, view);
            }
        }
        if (view != null && update != null) {
            ((kotlin.jvm.functions.Function1<Object, Object>) update).invoke(view);
        }
        composestub.Node node = composestub.Widgets.node("AndroidView", modifier);
        node.description = view == null ? null : view.getClass().getSimpleName();
        node.view = view;
        composestub.Ui.add(node);
    }
}
