// Stand-in (stubs/): kotlin.jvm.functions.Function1 under the name predicates.Condition (call = invoke); one type with h3.c_2.
package predicates;

public interface Condition extends h3.c_2 {
    Object call(Object p1);

    @Override
    default Object g(Object p1) {
        return call(p1);
    }
}
