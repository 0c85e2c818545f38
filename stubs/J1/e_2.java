// Stand-in (stubs/): androidx.savedstate.SavedStateRegistryOwner under the name J1.e_2.
package J1;

public interface e_2 extends androidx.lifecycle.v_2 {
}
