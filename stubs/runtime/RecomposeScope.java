// Stand-in (stubs/): Compose RecomposeScope under the name runtime.RecomposeScope; the stand-in re-runs the whole root, so block is kept but not needed.
package runtime;

public class RecomposeScope {
    public Object block;
}
