// Stand-in (stubs/): kotlin.jvm.functions.Function2 under the name composables.ComposableBody (invoke = invoke); one type with h3.e_2.
package composables;

public interface ComposableBody extends h3.e_2 {
    @Override
    Object invoke(Object p1, Object p2);

    @Override
    default Object f(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
