// Stand-in (stubs/): runtime-saveable SaverScope under the name saveable.SaverScope.
package saveable;

public interface SaverScope {
}
