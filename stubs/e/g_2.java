// Stand-in (stubs/): androidx.activity.result.ActivityResultLauncher under the name e.g_2 (V = launch).
package e;

public abstract class g_2<I> {
    public abstract void launch(I input);

    public final void V(I input) {
        launch(input);
    }
}
