// Stand-in (stubs/): Compose CompositionLocalMap under the name runtime.LocalValueMap (composestub.LocalsMap implements it).
package runtime;

public interface LocalValueMap {
}
