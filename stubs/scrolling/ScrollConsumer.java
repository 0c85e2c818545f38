// Stand-in (stubs/): a foundation scroll consumer (scope, delta) -> consumed under the name scrolling.ScrollConsumer.
package scrolling;

public interface ScrollConsumer {
    float consume(gestures.ScrollContext context, float delta);
}
