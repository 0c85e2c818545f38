// Stand-in (stubs/): kotlin.jvm.functions.Function0 under the name functions.ClickAction (invoke = invoke); one type with h3.a_2.
package functions;

public interface ClickAction extends h3.a_2 {
    @Override
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
