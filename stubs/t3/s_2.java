// Stand-in (stubs/): kotlinx.coroutines.CoroutineScope under the name t3.s_2.
package t3;

public interface s_2 extends kotlinx.coroutines.CoroutineScope {
}
