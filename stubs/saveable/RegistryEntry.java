// Stand-in (stubs/): runtime-saveable SaveableStateRegistry.Entry under the name saveable.RegistryEntry.
package saveable;

public interface RegistryEntry {
}
