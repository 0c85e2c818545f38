// Stand-in (stubs/): kotlin.Lazy under the name U2.g_2.
package U2;

public interface g_2 extends kotlin.Lazy<Object> {
}
