/*
 * Two dynamic composition locals, each defaulting through a kind 0 ProviderFactory, which yields
 * null.
 */
package providers;

import runtime.DynamicCompositionLocal;

public abstract class DefaultProviders {
    public static final DynamicCompositionLocal NullDefault =
            new DynamicCompositionLocal(new ProviderFactory(0));

    public static final DynamicCompositionLocal DefaultFallback =
            new DynamicCompositionLocal(new ProviderFactory(0));
}
