// Stand-in (stubs/): kotlinx.coroutines.Dispatchers (IO) under the name coroutines.AppDispatchers.
package coroutines;

public final class AppDispatchers {
    public static final A3.d_2 IO = A3.d_2.g;

    private AppDispatchers() {
    }
}
