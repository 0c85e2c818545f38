// Stand-in (stubs/): runtime-saveable SaveableStateRegistry.Entry (unregister) under the name registry.EntryHandle.
package registry;

public interface EntryHandle extends saveable.RegistryEntry {
    void unregister();
}
