// Stand-in (stubs/): kotlinx.coroutines.CoroutineScope under the name scope.CoroutineScope; every scope
// name meets here, and of() shows a real scope under all of them.
package scope;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineScope extends t3.s_2, scopes.ScopeImpl, concurrency.Scope, async.Navigator, tasks.Navigator {

    static CoroutineScope of(kotlinx.coroutines.CoroutineScope scope) {
        return scope instanceof CoroutineScope ? (CoroutineScope) scope : new View(scope);
    }

    final class View implements CoroutineScope {
        public final kotlinx.coroutines.CoroutineScope scope;

        View(kotlinx.coroutines.CoroutineScope scope) {
            this.scope = scope;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return scope.getCoroutineContext();
        }

        @Override
        public String toString() {
            return scope.toString();
        }
    }
}
