/*
 * Draws the zoom control as a card with a background and shape that takes pointer input through a
 * ZoomGestureHandler. When isExpanded is false, the card holds one chip per value in thresholds.
 * When it is true, the card holds HomeComposablesKt.zoomSlider. The gesture handler shares
 * labelState, scrollState and selectedState with the caller and reports through onSelect. Tapping
 * a chip calls onSelect with that step value via SelectZoomAction. zoomLevel decides which chip is
 * highlighted, and threshold gives steps above it a different text color.
 */
package app.camera.ui;

import P.Y0_2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import java.util.ListIterator;
import kotlin.Unit;

public final class ZoomScaleBar implements h3.e_2 {
    public final float minSize;
    public final float maxSize;
    public final P.e0_2 selectedState;
    public final float itemSpacing;
    public final float startOffset;
    public final float endOffset;
    public final h3.c_2 onSelect;
    public final P.e0_2 labelState;
    public final P.l0_2 scrollState;
    public final boolean isExpanded;
    public final float zoomLevel;
    public final W2.c_2 thresholds;
    public final float threshold;
    public final int itemCount;

    public ZoomScaleBar(float f, float f2, P.e0_2 mutableState, float f3, float f4, float f5, h3.c_2 onSelectCallback, P.e0_2 mutableState2, P.l0_2 intState, boolean z, float f6, W2.c_2 floatList, float f7, int i) {
        this.minSize = f;
        this.maxSize = f2;
        this.selectedState = mutableState;
        this.itemSpacing = f3;
        this.startOffset = f4;
        this.endOffset = f5;
        this.onSelect = onSelectCallback;
        this.labelState = mutableState2;
        this.scrollState = intState;
        this.isExpanded = z;
        this.zoomLevel = f6;
        this.thresholds = floatList;
        this.threshold = f7;
        this.itemCount = i;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        P.r_2 composer = (P.r_2) p1;
        int changed = (Integer) p2;
        b0.h_2 alignment = b0.c_2.i;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            b0.p_2 sized = S3.d_2.l(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.k(300),
                    48), w.e_2.a(24));
            long background = i0.o_2.b(0.35F, i0.o_2.b);
            i0.A_2 shape = i0.B_2.a;
            b0.p_2 card = androidx.compose.foundation.a_2.a(sized, background, shape);
            float minSize = this.minSize;
            Float minKey = minSize;
            float maxSize = this.maxSize;
            Float maxKey = maxSize;
            P.e0_2 selectedState = this.selectedState;
            // The gesture handler is rebuilt when selectedState, itemSpacing, startOffset,
            // endOffset or onSelect change. labelState and scrollState are not checked, so a new
            // one of either alone reuses the old handler.
            boolean selectedChanged = composer.f(selectedState);
            float itemSpacing = this.itemSpacing;
            boolean spacingChanged = selectedChanged | composer.c(itemSpacing);
            float startOffset = this.startOffset;
            boolean startChanged = spacingChanged | composer.c(startOffset);
            float endOffset = this.endOffset;
            boolean endChanged = startChanged | composer.c(endOffset);
            h3.c_2 onSelect = this.onSelect;
            boolean invalid = endChanged | composer.f(onSelect);
            Object remembered = composer.O();
            P.Z_2 empty = P.l_2.a;
            if (invalid || remembered == empty) {
                ZoomGestureHandler gestureHandler = new ZoomGestureHandler(labelState, scrollState, itemSpacing,
                        startOffset, endOffset, onSelect, selectedState);
                composer.i0(gestureHandler);
                remembered = gestureHandler;
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) remembered;
            t0.k_2 pointerType = t0.C_2.a;
            // minSize and maxSize are passed as the keys of the pointer input element, so changing
            // either restarts pointer handling with the cached handler.
            b0.p_2 cardWithInput = card.c(new SuspendPointerInputElement(minKey, maxKey, handler, 4));
            x0.L_2 boxPolicy = s.m_2.d(alignment, false);
            int compoundKey = Long.hashCode(composer.T);
            P.s0_2 localMap = composer.l();
            b0.p_2 materialized = b0.a_2.c(composer, cardWithInput);
            z0.i_2.d.getClass();
            z0.g_2 constructor = z0.h_2.b;
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            z0.f_2 setMeasurePolicy = z0.h_2.f;
            P.y_2.w(composer, setMeasurePolicy, boxPolicy);
            z0.f_2 setLocalMap = z0.h_2.e;
            P.y_2.w(composer, setLocalMap, localMap);
            z0.f_2 setCompoundKey = z0.h_2.g;
            if (composer.S || !i3.k_2.a(composer.O(), compoundKey)) {
                A0.H_2.s(compoundKey, composer, compoundKey, setCompoundKey);
            }
            z0.f_2 setModifier = z0.h_2.d;
            P.y_2.w(composer, setModifier, materialized);
            boolean isExpanded = this.isExpanded;
            float zoomLevel = this.zoomLevel;
            W2.c_2 thresholds = this.thresholds;
            float threshold = this.threshold;
            // The collapsed state shows tappable step chips in a row spaced by 2; the expanded
            // state shows the slider instead.
            if (!isExpanded) {
                composer.Z(708725527);
                s.f0_2 rowPolicy = s.e0_2.a(s.h_2.g(2), b0.c_2.o, composer, 54);
                int rowKey = Long.hashCode(composer.T);
                P.s0_2 rowLocalMap = composer.l();
                b0.m_2 emptyModifier = b0.m_2.a;
                b0.p_2 rowModifier = b0.a_2.c(composer, emptyModifier);
                composer.b0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.l0();
                }
                P.y_2.w(composer, setMeasurePolicy, rowPolicy);
                P.y_2.w(composer, setLocalMap, rowLocalMap);
                if (composer.S || !i3.k_2.a(composer.O(), rowKey)) {
                    A0.H_2.s(rowKey, composer, rowKey, setCompoundKey);
                }
                P.y_2.w(composer, setModifier, rowModifier);
                composer.Z(2066738201);
                // One chip per zoom step; the step that contains the current zoom level is highlighted.
                ListIterator iterator = thresholds.listIterator(0);
                int index = 0;
                while (true) {
                    W2.a_2 stepIterator = (W2.a_2) iterator;
                    if (!stepIterator.hasNext()) {
                        break;
                    }
                    Object next = stepIterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        S3.l_2.Q();
                        throw null;
                    }
                    float stepValue = ((Number) next).floatValue();
                    // Each step's range ends at the next step's value. The last step has no next
                    // value and uses Float.MAX_VALUE, so it covers every zoom at or above its own
                    // value.
                    Float nextStep = (Float) V2.m_2.c0(nextIndex, thresholds);
                    float upperBound = nextStep != null ? nextStep.floatValue() : Float.MAX_VALUE;
                    // The 0.01 tolerance shifts both ends of the range down. With thresholds [0.5,
                    // 1, 2], a zoomLevel of 1.5 selects only step 1 (1.5 ≥ 0.99 and 1.5 < 1.99),
                    // and 0.995 also selects step 1 rather than 0.5. A zoomLevel below the first
                    // step minus 0.01 selects no chip.
                    boolean selected = zoomLevel >= stepValue - 0.01F && zoomLevel < upperBound - 0.01F;
                    // Selected chips use 38 and a tinted color, and the others use 32 and
                    // i0.o_2.h. Both values pass through state holders and are read with getValue
                    // when the chip modifier is built.
                    Y0_2 sizeState = l.g_2.a(selected ? 38 : 32, null, "zs", composer, 384, 10);
                    Y0_2 colorState = k.A_2.a(selected ? i0.o_2.b(0.25F, i0.o_2.e) : i0.o_2.h, null, "zb", composer,
                            384, 10);
                    // The same 0.01 tolerance applies here, so a step equal to threshold, or
                    // within 0.01 above it, is not treated as above it.
                    boolean aboveThreshold = stepValue > threshold + 0.01F;
                    b0.p_2 itemBackground = androidx.compose.foundation.a_2.a(S3.d_2.l(
                            androidx.compose.foundation.layout.c_2.h(emptyModifier, ((W0.f_2) sizeState.getValue()).e),
                            w.e_2.a), ((i0.o_2) colorState.getValue()).a, shape);
                    // Each chip has its own cached SelectZoomAction, rebuilt when onSelect or that
                    // chip's step value changes.
                    boolean clickChanged = composer.f(onSelect) | composer.c(stepValue);
                    Object onClick = composer.O();
                    if (clickChanged || onClick == empty) {
                        onClick = new SelectZoomAction(onSelect, stepValue);
                        composer.i0(onClick);
                    }
                    b0.p_2 itemModifier = S3.l_2.K(androidx.compose.foundation.a_2.d(itemBackground, false, null,
                            (h3.a_2) onClick, 15), -(float) itemCount);
                    x0.L_2 itemPolicy = s.m_2.d(alignment, false);
                    int itemKey = Long.hashCode(composer.T);
                    P.s0_2 itemLocalMap = composer.l();
                    b0.p_2 itemMaterialized = b0.a_2.c(composer, itemModifier);
                    z0.i_2.d.getClass();
                    z0.g_2 itemConstructor = z0.h_2.b;
                    composer.b0();
                    if (composer.S) {
                        composer.k(itemConstructor);
                    } else {
                        composer.l0();
                    }
                    P.y_2.w(composer, z0.h_2.f, itemPolicy);
                    P.y_2.w(composer, z0.h_2.e, itemLocalMap);
                    z0.f_2 itemSetCompoundKey = z0.h_2.g;
                    if (composer.S || !i3.k_2.a(composer.O(), itemKey)) {
                        A0.H_2.s(itemKey, composer, itemKey, itemSetCompoundKey);
                    }
                    P.y_2.w(composer, z0.h_2.d, itemMaterialized);
                    // The selected chip shows the live zoomLevel with a multiplication sign, such
                    // as formatZoom(1.5) plus "×" on step 1. Other chips show their step value
                    // without the sign, in a smaller size and a color picked by aboveThreshold.
                    HomeComposablesKt.styledLabel(selected ? HomeComposablesKt.formatZoom(zoomLevel) + "\u00d7"
                                    : HomeComposablesKt.formatZoom(stepValue),
                            selected ? HomeComposablesKt.accentColor
                                    : aboveThreshold ? i0.o_2.b(0.7F, i0.o_2.e) : i0.o_2.e,
                            T1.v_2.w(selected ? 12 : 11), composer, 0);
                    composer.p(true);
                    index = nextIndex;
                }
                composer.p(false);
                composer.p(true);
                composer.p(false);
            } else {
                composer.Z(708722166);
                // In expanded mode the slider receives the same zoomLevel, bounds, thresholds and
                // threshold, and it stays inside the gesture-handling card.
                HomeComposablesKt.zoomSlider(zoomLevel, minSize, maxSize, thresholds, threshold, composer, 0);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
