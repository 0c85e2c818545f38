/*
 * Runs the stored block, with two to five parameters, inside a replace group keyed by key, and
 * remember keeps one instance per slot and gives it the newest block. Unlike Compose, it opens
 * replace groups rather than restart groups, so no recompose scope is recorded, and tracked is
 * never read.
 */
package composestub;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Compose stand-in (stubs/): ComposableLambdaImpl. Calls its block (a Function2 (composer,
 * changed), Function3 (scope, composer, changed) or Function4) inside a group with its key.
 * rememberComposableLambda keeps one per slot and gives it the newest block each pass.
 */
public class ComposableLambda implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object> {
    public final int key;
    public final boolean tracked;
    private Object block;

    public ComposableLambda(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    /**
     * Only swaps the block; Compose also invalidates readers when a block that was already set
     * changes.
     */
    public void update(Object newBlock) {
        this.block = newBlock;
    }

    public Object block() {
        return block;
    }

    private static ComposerCore composerOf(Object c) {
        return c instanceof ComposerCore ? (ComposerCore) c : null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerCore c = composerOf(composer);
        if (c != null) {
            c.startReplaceGroup(key);
        }
        try {
            if (!(block instanceof Function2) && block instanceof Function3) {
                return ((Function3<Object, Object, Object, Object>) block).invoke(Scope.INSTANCE, composer, changed);
            }
            return ((Function2<Object, Object, Object>) block).invoke(composer, changed);
        } finally {
            if (c != null) {
                c.endReplaceGroup();
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        ComposerCore c = composerOf(composer);
        if (c != null) {
            c.startReplaceGroup(key);
        }
        try {
            if (!(block instanceof Function3) && block instanceof Function2) {
                // a content block without a receiver, called where the widget gives a scope
                return ((Function2<Object, Object, Object>) block).invoke(composer, changed);
            }
            return ((Function3<Object, Object, Object, Object>) block).invoke(p1, composer, changed);
        } finally {
            if (c != null) {
                c.endReplaceGroup();
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        ComposerCore c = composerOf(composer);
        if (c != null) {
            c.startReplaceGroup(key);
        }
        try {
            return ((Function4<Object, Object, Object, Object, Object>) block).invoke(p1, p2, composer, changed);
        } finally {
            if (c != null) {
                c.endReplaceGroup();
            }
        }
    }

    /** invoke with three parameters before the composer (a Function5 block). */
    @SuppressWarnings("unchecked")
    public Object invokeWithContent(Object p1, Object p2, Object p3, Object composer, int changed) {
        ComposerCore c = composerOf(composer);
        if (c != null) {
            c.startReplaceGroup(key);
        }
        try {
            return ((kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object>) block)
                    .invoke(p1, p2, p3, composer, changed);
        } finally {
            if (c != null) {
                c.endReplaceGroup();
            }
        }
    }

    /** rememberComposableLambda(key, block, composer). */
    public static ComposableLambda remember(ComposerCore composer, int key, Object block, boolean tracked,
                                            kotlin.jvm.functions.Function0<? extends ComposableLambda> factory) {
        Object held = composer.rememberedValue();
        if (held == ComposerCore.EMPTY) {
            held = factory.invoke();
            composer.updateRememberedValue(held);
        }
        ComposableLambda lambda = (ComposableLambda) held;
        lambda.update(block);
        return lambda;
    }
}
