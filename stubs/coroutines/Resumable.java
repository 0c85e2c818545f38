// Stand-in (stubs/): kotlin.coroutines.Continuation under the name coroutines.Resumable.
package coroutines;

public interface Resumable extends Y2.c_2 {
}
