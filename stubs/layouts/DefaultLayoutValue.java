// Stand-in (stubs/): a layout CompositionLocal default value under the name layouts.DefaultLayoutValue.
package layouts;

public final class DefaultLayoutValue {
}
