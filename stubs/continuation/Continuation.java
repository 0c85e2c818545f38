// Stand-in (stubs/): kotlin.coroutines.Continuation under the name continuation.Continuation; one type with Y2.c_2.
package continuation;

public interface Continuation extends Y2.c_2 {
}
