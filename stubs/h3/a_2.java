// Stand-in (stubs/): kotlin.jvm.functions.Function0 under the name h3.a_2 (a = invoke); it is also every other name of Function0.
package h3;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
