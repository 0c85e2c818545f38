// Stand-in (stubs/): Compose CompositionLocalMap under the name runtime.CompositionContext (composestub.LocalsMap implements it).
package runtime;

public interface CompositionContext {
}
