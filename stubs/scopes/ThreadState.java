// Stand-in (stubs/): kotlinx.coroutines.internal.ThreadState (the private fold state of ThreadContext.updateThreadContext)
// under the name scopes.ThreadState. Only a cast target.
package scopes;

public final class ThreadState {
}
