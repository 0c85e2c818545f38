// Stand-in (stubs/): kotlin.jvm.functions.Function5 under the name functions.ComposeLambda5.
package functions;

import kotlin.jvm.functions.Function5;

public interface ComposeLambda5 extends Function5<Object, Object, Object, Object, Object, Object> {
}
