// Stand-in (stubs/): Compose CompositionLocalMap under the name P.s0_2 (composestub.LocalsMap implements it).
package P;

public interface s0_2 {
}
