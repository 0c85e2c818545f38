// Stand-in (stubs/): kotlin.coroutines.Continuation under the name coroutines.SuspendContinuation.
package coroutines;

public interface SuspendContinuation extends Y2.c_2 {
}
