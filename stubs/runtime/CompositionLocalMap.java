// Stand-in (stubs/): Compose CompositionLocalMap under the name runtime.CompositionLocalMap (composestub.LocalsMap implements it).
package runtime;

public interface CompositionLocalMap {
}
