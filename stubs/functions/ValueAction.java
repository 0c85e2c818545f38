// Stand-in (stubs/): kotlin.jvm.functions.Function1 under the name functions.ValueAction.
package functions;

import kotlin.jvm.functions.Function1;

public interface ValueAction extends Function1<Object, Object> {
}
