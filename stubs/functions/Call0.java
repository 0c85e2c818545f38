// Stand-in (stubs/): kotlin.jvm.functions.Function0 under the name functions.Call0 (call = invoke); one type with h3.a_2.
package functions;

public interface Call0 extends h3.a_2 {
    Object call();

    @Override
    default Object a() {
        return call();
    }
}
