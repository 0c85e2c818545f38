// Stand-in (stubs/): Compose ui.text.input.TextInputService under the name P0.v_2.
package P0;

import java.util.concurrent.atomic.AtomicReference;

public class v_2 {
    public final p_2 a;
    // the current TextInputSession
    public final AtomicReference b = new AtomicReference(null);

    public v_2(p_2 platformTextInputService) {
        this.a = platformTextInputService;
    }
}
