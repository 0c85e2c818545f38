// Stand-in (stubs/): the type of Composer.Empty under the name P.Z_2.
package P;

public interface Z_2 {
}
