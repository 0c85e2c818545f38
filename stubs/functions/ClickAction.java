// Stand-in (stubs/): kotlin.jvm.functions.Function0 under the name functions.ClickAction.
package functions;

import kotlin.jvm.functions.Function0;

public interface ClickAction extends Function0<Object> {
}
