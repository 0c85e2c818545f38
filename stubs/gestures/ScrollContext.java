// Stand-in (stubs/): androidx.compose.foundation.gestures.ScrollScope (the receiver handed to a consumer) under the name gestures.ScrollContext.
package gestures;

public interface ScrollContext {
}
