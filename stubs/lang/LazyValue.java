// Stand-in (stubs/): kotlin.Lazy under the name lang.LazyValue; one type with U2.g_2.
package lang;

public interface LazyValue extends U2.g_2 {
}
