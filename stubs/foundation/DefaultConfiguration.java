// Stand-in (stubs/): a foundation CompositionLocal default value (a configuration object) under the name foundation.DefaultConfiguration.
package foundation;

public final class DefaultConfiguration {
}
