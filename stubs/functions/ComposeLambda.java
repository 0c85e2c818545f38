// Stand-in (stubs/): kotlin.jvm.functions.Function2 under the name functions.ComposeLambda.
package functions;

import kotlin.jvm.functions.Function2;

public interface ComposeLambda extends Function2<Object, Object, Object> {
}
