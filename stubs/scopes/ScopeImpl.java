// Stand-in (stubs/): kotlinx.coroutines.CoroutineScope under the name scopes.ScopeImpl.
package scopes;

public interface ScopeImpl extends t3.s_2 {
}
