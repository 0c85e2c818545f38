// Stand-in (stubs/): kotlinx.coroutines.flow.SharingStarted under the name flow.SharingStarted.
package flow;

public interface SharingStarted extends kotlinx.coroutines.flow.SharingStarted {
    kotlinx.coroutines.flow.SharingStarted Eagerly = kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly();
}
