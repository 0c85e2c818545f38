// Stand-in (stubs/): kotlinx.coroutines.CancellableContinuation under the name t3.f_2.
package t3;

public interface f_2 extends kotlinx.coroutines.CancellableContinuation<Object> {
}
