// Stand-in (stubs/): Compose textFieldToRootTransform, (Matrix) -> Unit, under the name t0.z_2.
package t0;

public interface z_2 extends h3.c_2 {
}
