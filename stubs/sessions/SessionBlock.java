// Stand-in (stubs/): the coroutineScope block of androidx.compose.foundation.MutatorMutex.mutate under the name
// sessions.SessionBlock: it takes the mutex for the scope's Job, then runs the suspend block.
package sessions;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public class SessionBlock implements Function2<Object, Object, Object> {
    public final SessionMutex mutex;
    public final Object block;

    public SessionBlock(SessionMutex mutex, Object block, Continuation continuation) {
        this.mutex = mutex;
        this.block = block;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        mutex.start(((CoroutineScope) scope).getCoroutineContext().get(Job.Key));
        return ((Function1<Object, Object>) block).invoke(continuation);
    }
}
