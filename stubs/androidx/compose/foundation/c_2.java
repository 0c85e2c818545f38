// Stand-in (stubs/): androidx.compose.foundation.IndicationKt (LocalIndication) under the name androidx.compose.foundation.c_2.
package androidx.compose.foundation;

public final class c_2 {
    /** LocalIndication: its default is DefaultIndication (providers.ProviderFactory kind 25). */
    public static final runtime.DynamicCompositionLocal a = new runtime.DynamicCompositionLocal(null);

    private c_2() {
    }
}
