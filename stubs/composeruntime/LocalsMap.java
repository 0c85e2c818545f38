// Stand-in (stubs/): Compose CompositionLocalMap under the name composeruntime.LocalsMap (composestub.LocalsMap implements it).
package composeruntime;

public interface LocalsMap {
}
