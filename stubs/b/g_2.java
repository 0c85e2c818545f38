// Stand-in (stubs/): ComponentActivity's back-invoker LifecycleEventObserver under the name b.g_2.
package b;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.v_2;

public final class g_2 implements LifecycleEventObserver {
    public final y_2 dispatcher;
    public final l_2 activity;

    public g_2(y_2 dispatcher, l_2 activity) {
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public void onStateChanged(v_2 source, Lifecycle.Event event) {
        // No API-33 check here, unlike ComponentActivity.
        if (event == Lifecycle.Event.ON_CREATE) {
            dispatcher.setOnBackInvokedDispatcher(activity.getOnBackInvokedDispatcher());
        }
    }
}
