// Stand-in (stubs/): androidx.lifecycle.ViewModelStoreOwner under the name androidx.lifecycle.e0_2.
package androidx.lifecycle;

/**
 * This declares no getViewModelStore, unlike the AndroidX interface.
 */
public interface e0_2 {
}
