// Stand-in (stubs/): Compose TextInputService under the name ime.InputService (same type as P0.v_2;
// platform = its PlatformTextInputService, current = its session reference).
package ime;

import java.util.concurrent.atomic.AtomicReference;

public class InputService extends P0.v_2 {
    public final PlatformInput platform;
    public final AtomicReference current;

    public InputService(PlatformInput platform) {
        super(platform);
        this.platform = platform;
        this.current = this.b;
    }
}
