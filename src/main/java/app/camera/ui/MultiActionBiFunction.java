/*
 * Gathers unrelated two-argument lambdas behind one kind switch: composable label bodies (0 to 2),
 * state savers (3, 6, 11), coroutine-context fold steps that format, merge, count or search
 * elements (4, 5, 8 to 10, 12 to 14), a layout-direction offset (7) and a pass-through for thread
 * state (default). invoke keeps no state between calls. Each result depends only on the kind fixed
 * at construction and the two arguments, and the composable cases return Unit.
 */
package app.camera.ui;

import com.bravatro.cloudcamera.R;

import async.ThreadLocalElement;
import kotlin.Unit;
import collections.ListBuilder;
import coroutines.CombinedContext;
import coroutines.ContextElement;
import coroutines.CoroutineContext;
import coroutines.EmptyContext;
import coroutines.Interceptor;
import coroutines.InterceptorKey;
import kotlin.jvm.functions.Function2;
import gestures.Orientation;
import kotlin.jvm.internal.Intrinsics;
import material.LabelText;
import app.res.Strings;
import runtime.Composer;
import saveable.SaverScope;
import scopes.ThreadState;
import scroll.ScrollPositionState;
import text.ScrollerPosition;
import unit.LayoutDirection;

/**
 * One two-argument function whose behaviour is picked by kind. Each case casts both arguments to
 * its own types, so a kind must only be called with matching arguments or the cast throws.
 */
public final class MultiActionBiFunction implements Function2 {
    /**
     * Set once; every value not matched below, including negatives and anything above 14, goes to
     * the default case.
     */
    public final int kind;

    public MultiActionBiFunction(int i2) {
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Starts as the accumulator so that case 13 can return it unchanged for elements that are
        // not ThreadLocalElement.
        Object result = p0;
        switch (kind) {
            case 0: {
                Composer p02 = (Composer) p0;
                int i = (int) p1;
                // Cases 0 to 2 share this test. Bit 0 of the changed flags, and whether the low
                // two bits equal 2, decide between running the content and skipping the group.
                if (p02.shouldExecute(((i) & 1), ((i) & 3) != 2)) {
                    // The label is looked up from resources on every run, not remembered.
                    LabelText.text(Strings.get(R.string.new_folder_name), null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, p02, 0, 0, 131070);
                } else {
                    p02.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer p02 = (Composer) p0;
                int i2 = (int) p1;
                if (p02.shouldExecute(((i2) & 1), ((i2) & 3) != 2)) {
                    // Cases 1 and 2 differ only in the literal shown; both pass 6 where case 0
                    // passes 0.
                    LabelText.text("30fps", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, p02, 6, 0, 131070);
                } else {
                    p02.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer p03 = (Composer) p0;
                int i3 = (int) p1;
                if (p03.shouldExecute(((i3) & 1), ((i3) & 3) != 2)) {
                    LabelText.text("60fps", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, p03, 6, 0, 131070);
                } else {
                    p03.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3:
                // The scope is unused, but the cast still rejects a first argument that is not a
                // SaverScope.
                SaverScope subscribe = (SaverScope) p0;
                // Returns the value unchanged, so saving passes it through as is.
                return p1;
            case 4:
                String p3 = (String) p0;
                ContextElement key = (ContextElement) p1;
                // A null accumulator or element throws here, before any text is built.
                Intrinsics.checkNotNullParameter(p3, "acc");
                Intrinsics.checkNotNullParameter(key, "element");
                // Fold step that joins elements with ", ". An empty accumulator yields just the
                // element's text, so the result never starts with a separator: "" then A gives
                // "A"; "A" then B gives "A, B".
                return (!( (p3.length()) == 0)) ? (p3 + ", " + key) : key.toString();
            case 5: {
                CoroutineContext acc = (CoroutineContext) p0;
                ContextElement element = (ContextElement) p1;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Removing the element's key first keeps each key at most once in the result.
                CoroutineContext removed = acc.minusKey(element.getKey());
                EmptyContext empty = EmptyContext.INSTANCE;
                // Nothing else remains, so the element alone is the result, with no wrapper.
                if (removed == empty) {
                    acc = element;
                } else {
                    InterceptorKey interceptorKey = InterceptorKey.INSTANCE;
                    // The lookup runs on what is left after the element's key was removed. So when
                    // the element is itself the interceptor, none is found and it goes first
                    // through the plain CombinedContext branch.
                    Interceptor interceptor = (Interceptor) removed.get(interceptorKey);
                    if (interceptor == null) {
                        acc = new CombinedContext(element, removed);
                    } else {
                        // An interceptor is taken out of the rest and put back as the first
                        // argument of the outermost CombinedContext. It keeps that place however
                        // many elements are added.
                        CoroutineContext left = removed.minusKey(interceptorKey);
                        if (left == empty) {
                            acc = new CombinedContext(interceptor, element);
                        } else {
                            acc = new CombinedContext(interceptor, new CombinedContext(element, left));
                        }
                    }
                }
                return acc;
            }
            case 6:
                SaverScope s = (SaverScope) p0;
                // The scope is unused; restoring gets back a plain Int and must rebuild the state
                // from it.
                ScrollPositionState positionState = (ScrollPositionState) p1;
                // Only the integer value is saved.
                return positionState.valueState.getIntValue();
            case 7:
                // A p0 that is null or not an Integer throws on this unboxing.
                int size = (Integer) p0;
                LayoutDirection type = (LayoutDirection) p1;
                // The factor is 0 for Ltr and 2 otherwise, so the result is 0 or the full size.
                // Example: size 101, Rtl gives round(2 * 50.5) = 101.
                return Math.round(((1 + ((type != LayoutDirection.Ltr) ? (-1.0f * -1) : (-1.0f))) * ((size / 2.0f))));
            case 8:
                Boolean bool = (Boolean) p0;
                // The call only unboxes; a null accumulator throws here.
                bool.booleanValue();
                ContextElement key2 = (ContextElement) p1;
                // The element is ignored and the accumulator is returned as is.
                return bool;
            case 9: {
                CoroutineContext $this$plus = (CoroutineContext) p0;
                ContextElement it = (ContextElement) p1;
                // Cases 9 and 10 are identical: the context's own plus decides how the element is
                // merged.
                return $this$plus.plus(it);
            }
            case 10: {
                CoroutineContext $this$plus = (CoroutineContext) p0;
                ContextElement it = (ContextElement) p1;
                return $this$plus.plus(it);
            }
            case 11: {
                SaverScope binding = (SaverScope) p0;
                ScrollerPosition position = (ScrollerPosition) p1;
                // Saved as [offset, isVertical]; restoring must read the two values in this order.
                return ListBuilder.listOf(position.offsetState.getIntValue(), ((Orientation) position.orientationState.getValue() == Orientation.Vertical));
            }
            // The unboxing below makes a null or non-Integer accumulator throw before the count is
            // taken.
            case 12: {
                ((Integer) p0).intValue();
                ContextElement element = (ContextElement) p1;
                // Counts elements: each one adds 1 to the accumulator.
                return Integer.valueOf(((int) p0 + 1));
            }
            case 13: {
                ContextElement element = (ContextElement) p1;
                // Only ThreadLocalElement entries change the result; all other elements pass the
                // accumulator through.
                if (element instanceof ThreadLocalElement) {
                    // a missing or non-integer count starts at 1
                    Integer count = (p0 instanceof Integer) ? (Integer) p0 : null;
                    int current = (count != null) ? count : 1;
                    // A zero count yields the element itself instead of a number; otherwise the
                    // count grows by one, so 2 becomes 3.
                    result = (current == 0) ? element : Integer.valueOf(current + 1);
                }
                // Example: a ThreadLocalElement with accumulator 0 returns the element itself,
                // while a plain element returns the accumulator unchanged.
                return result;
            }
            case 14: {
                // A null accumulator means nothing has been found yet, so a fold starting from
                // null searches for the first ThreadLocalElement.
                ThreadLocalElement instance = (ThreadLocalElement) p0;
                ContextElement element = (ContextElement) p1;
                // Keeps the first ThreadLocalElement met; once one is held, later elements are
                // ignored.
                return (instance == null) ? (!(element instanceof ThreadLocalElement) ? null : element) : instance;
            }
            default: {
                // Kind 15 and above reach this branch; the cast still requires a ThreadState first
                // argument.
                ThreadState acc = (ThreadState) p0;
                ContextElement element = (ContextElement) p1;
                // The element is ignored and the state is returned unchanged.
                return acc;
            }
        }
    }
}
