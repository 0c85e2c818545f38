// Stand-in (stubs/): kotlin.coroutines.Continuation under the name async.SuspendCallback.
package async;

public interface SuspendCallback extends Y2.c_2 {
}
