// Stand-in (stubs/): kotlinx.coroutines.CoroutineScope under the name concurrency.Scope.
package concurrency;

public interface Scope extends t3.s_2 {
}
