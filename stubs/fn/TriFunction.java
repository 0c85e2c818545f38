// Stand-in (stubs/): kotlin.jvm.functions.Function3 under the name fn.TriFunction (apply = invoke); one type with h3.f_2.
package fn;

public interface TriFunction extends h3.f_2 {
    Object apply(Object p1, Object p2, Object p3);

    @Override
    default Object d(Object p1, Object p2, Object p3) {
        return apply(p1, p2, p3);
    }
}
