/*
 * Shares two preallocated composable blocks, each wrapping one MenuContentLambda kind, so callers
 * reuse them instead of allocating.
 */
package app.core;

import lambdas.ComposableBlock;

public abstract class ComposableSingletons {
    public static final ComposableBlock LAMBDA_SECONDARY =

        new ComposableBlock(636288403, MenuContentLambda.SCROLLING, false);

    public static final ComposableBlock LAMBDA_PRIMARY =

        new ComposableBlock(-1357803046, MenuContentLambda.PLAIN,     false);

}
