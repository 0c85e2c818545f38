// Stand-in (stubs/): kotlin.coroutines.CombinedContext under the name coroutines.CombinedContext; the
// constructor takes (element, left) and hands on to kotlin's own left + element.
package coroutines;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CombinedContext implements CoroutineContext {
    private final kotlin.coroutines.CoroutineContext context;

    public CombinedContext(ContextElement element, CoroutineContext left) {
        this(left.plus(element));
    }

    private CombinedContext(kotlin.coroutines.CoroutineContext context) {
        this.context = context;
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return context.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    @Override
    public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext other) {
        return context.plus(other);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        kotlin.coroutines.CoroutineContext rest = context.minusKey(key);
        // An empty result comes back as EmptyContext, not kotlin's EmptyCoroutineContext, and a
        // single remaining element comes back wrapped, not as itself.
        return rest == EmptyCoroutineContext.INSTANCE ? EmptyContext.INSTANCE : rest == context ? this : new CombinedContext(rest);
    }

    @Override
    public String toString() {
        return context.toString();
    }
}
