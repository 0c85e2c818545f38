// Stand-in (stubs/): kotlinx.coroutines.channels.Channel's default buffer capacity (kotlinx.coroutines.channels.defaultBuffer,
// 64) under the name flow.StateFlowDefaults.
package flow;

public final class StateFlowDefaults {
    /**
     * This value is fixed here, while kotlinx lets the kotlinx.coroutines.channels.defaultBuffer
     * system property override 64.
     */
    public static final int BUFFER_SIZE = 64;

    private StateFlowDefaults() {
    }
}
