// Stand-in (stubs/): kotlin.coroutines.CoroutineContext.Key under the name Y2.f_2.
package Y2;

import kotlin.coroutines.CoroutineContext;

public interface f_2 extends CoroutineContext.Key<CoroutineContext.Element> {
}
