// Stand-in (stubs/): kotlinx.coroutines.flow.StateFlowKt under the name w3.E_2 (b = MutableStateFlow(value)).
package w3;

public final class E_2 {
    private E_2() {
    }

    public static S_2 b(Object value) {
        return new S_2(value);
    }
}
