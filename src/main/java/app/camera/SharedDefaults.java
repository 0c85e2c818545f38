/*
 * Abstract coroutine-context key type that also exposes one shared static DEFAULT_CONFIG instance.
 */
package app.camera;

import C0.a_2;

import kotlin.coroutines.CoroutineContext;

public abstract class SharedDefaults implements CoroutineContext.Key<CoroutineContext.Element> {
    public static final a_2 DEFAULT_CONFIG = new a_2(5);
}
