// Stand-in (stubs/): androidx.compose.foundation.gestures.ScrollScope under the name gestures.ScrollTarget.
package gestures;

public interface ScrollTarget {
    float scrollBy(float pixels);
}
