// Stand-in (stubs/): runtime-saveable Saver under the name saveable.StateSaver (e = save).
package saveable;

public interface StateSaver {
    Object e(Object scope, Object value);
}
