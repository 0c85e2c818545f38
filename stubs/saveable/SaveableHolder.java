// Stand-in (stubs/): runtime-saveable SaveableHolder under the name saveable.SaveableHolder; one class with Y.a_2.
package saveable;

public class SaveableHolder extends Y.a_2 {
    public StateRegistry registry;
    public String key;
    public StateSaver saver;
    public Object value;
    public Object[] inputs;
    public RegistryEntry entry;

    /** register: the stand-in keeps no saved-state registry. */
    public void register() {
    }
}
