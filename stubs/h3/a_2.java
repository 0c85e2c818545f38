// Stand-in (stubs/): kotlin.jvm.functions.Function0 under the name h3.a_2 (a = invoke).
package h3;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object>, U2.e_2 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
