// Stand-in (stubs/): kotlinx.coroutines.android.HandlerContext (a main-thread dispatcher) under the name u3.d_2.
package u3;

public abstract class d_2 extends kotlinx.coroutines.MainCoroutineDispatcher {
}
