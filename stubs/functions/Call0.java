// Stand-in (stubs/): kotlin.jvm.functions.Function0 (call = invoke) under the name functions.Call0.
package functions;

import kotlin.jvm.functions.Function0;

public interface Call0 extends Function0<Object> {
    Object call();

    @Override
    default Object invoke() {
        return call();
    }
}
