// Stand-in (stubs/): the ScrollingLogic's scroll scope (holds its logic) under the name gestures.ScrollScopeImpl.
package gestures;

public class ScrollScopeImpl implements ScrollTarget, ScrollContext {
    public final ScrollLogic logic;

    public ScrollScopeImpl(ScrollLogic logic) {
        this.logic = logic;
    }

    @Override
    public float scrollBy(float pixels) {
        return logic.reverseIfNeeded(logic.toFloat(logic.dispatchScroll(logic.outerScope, logic.toOffset(logic.reverseIfNeeded(pixels)), 1)));
    }
}
