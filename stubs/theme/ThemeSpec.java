// Stand-in (stubs/): a Compose value held in a CompositionLocal state (kind unknown) under the name theme.ThemeSpec.
package theme;

public class ThemeSpec {
}
