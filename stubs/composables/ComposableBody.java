// Stand-in (stubs/): kotlin.jvm.functions.Function2 under the name composables.ComposableBody.
package composables;

import kotlin.jvm.functions.Function2;

public interface ComposableBody extends Function2<Object, Object, Object> {
}
