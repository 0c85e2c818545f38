// Stand-in (stubs/): a foundation CompositionLocal default value (a spec with an int kind) under the name foundation.DefaultSpec.
package foundation;

public final class DefaultSpec {
    public final int kind;

    public DefaultSpec(int kind) {
        this.kind = kind;
    }
}
