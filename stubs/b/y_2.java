// Stand-in (stubs/): androidx.activity.OnBackPressedDispatcher under the name b.y_2 (holds the platform back dispatcher).
package b;

import android.window.OnBackInvokedDispatcher;

public final class y_2 {
    public OnBackInvokedDispatcher invoker;

    public void setOnBackInvokedDispatcher(OnBackInvokedDispatcher invoker) {
        // Only stored; nothing registers on it.
        this.invoker = invoker;
    }
}
