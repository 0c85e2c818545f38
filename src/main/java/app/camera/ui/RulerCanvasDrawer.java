/*
 * Paints a zoom ruler onto a canvas. A track at 38% of the canvas height is split into two colors
 * at the current position. Along it sit 21 evenly spaced minor ticks, a major tick with a text
 * label for each entry of $tickValues, and two marks at $selectedValue. Every value maps to an x
 * coordinate as HomeComposablesKt.fractionInRange(minRange, maxRange, value) times the canvas
 * width. Points are packed as (x << 32) | y, the same layout the size uses. Label layouts are
 * looked up in, and stored into, the cache held by the measurer before being drawn under a
 * translation.
 */
package app.camera.ui;

import java.util.ListIterator;
import kotlin.Unit;

public final class RulerCanvasDrawer implements h3.c_2 {
    public final float $startValue;
    public final float $zoomValue;
    public final float $fraction;
    public final W2.c_2 $tickValues;
    public final float $selectedValue;
    public final float $minRange;
    public final float $maxRange;
    public final K0.P_2 $zoomLabelMeasurer;
    public final K0.S_2 $paragraphStyle;

    public RulerCanvasDrawer(float startValue, float zoomValue, float fraction, W2.c_2 tickValues,
                             float selectedValue, float minRange, float maxRange,
                             K0.P_2 zoomLabelMeasurer, K0.S_2 paragraphStyle) {
        this.$startValue = startValue;
        this.$zoomValue = zoomValue;
        this.$fraction = fraction;
        this.$tickValues = tickValues;
        this.$selectedValue = selectedValue;
        this.$minRange = minRange;
        this.$maxRange = maxRange;
        this.$zoomLabelMeasurer = zoomLabelMeasurer;
        this.$paragraphStyle = paragraphStyle;
    }

    @Override
    public final Object g(Object obj) {
        k0.d_2 drawScope = (k0.d_2) obj;
        i3.k_2.e(drawScope, "$this$Canvas");
        // Sizes are packed as (width << 32) | height
        float f_rulerX2 = Float.intBitsToFloat((int) (drawScope.c() & 0xffffffffL)) * 0.38f;
        float f_width = Float.intBitsToFloat((int) (drawScope.c() >> 32));
        float f_yValue = S3.d_2.o(this.$startValue, this.$zoomValue, this.$fraction);
        float minRange = this.$minRange;
        float maxRange = this.$maxRange;
        // Split point of the track: with width 1000 and a fraction of 0.25 the first color runs
        // from x 0 to 250 and the second from 250 to 1000.
        float f_scrollRange = HomeComposablesKt.fractionInRange(minRange, maxRange, f_yValue) * f_width;
        long scrollRangeColor = i0.o_2.b(0.80f, i0.o_2.e);
        // The raw bits of 0.0f are 0, so the first segment starts at x = 0.
        long zeroBits = Float.floatToRawIntBits(0.0f);
        drawScope.b0(
                scrollRangeColor,
                Float.floatToRawIntBits(f_rulerX2) & 0xffffffffL | zeroBits << 32,
                (long) Float.floatToRawIntBits(f_scrollRange) << 32 | Float.floatToRawIntBits(f_rulerX2) & 0xffffffffL,
                3.0f
        );
        drawScope.b0(
                i0.o_2.b(0.80f, i0.B_2.d(4294948685L)),
                (long) Float.floatToRawIntBits(f_scrollRange) << 32 | Float.floatToRawIntBits(f_rulerX2) & 0xffffffffL,
                (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.c() >> 32))) << 32
                        | Float.floatToRawIntBits(f_rulerX2) & 0xffffffffL,
                3.0f
        );
        // Indices 0 through 20 inclusive give 21 ticks whose ends land on both edges. With width
        // 1000, index 10 sits at x = 500 and spans y 71 to 81 when the row is 76.
        for (int tickIndex = 0; tickIndex < 21; tickIndex++) {
            float normalizedX = Float.intBitsToFloat((int) (drawScope.c() >> 32)) * tickIndex / 20.0f;
            long tickColor = i0.o_2.b(0.35f, i0.o_2.e);
            long tickXBits = Float.floatToRawIntBits(normalizedX);
            drawScope.b0(
                    tickColor,
                    Float.floatToRawIntBits(f_rulerX2 - 5.0f) & 0xffffffffL | tickXBits << 32,
                    Float.floatToRawIntBits(f_rulerX2 + 5.0f) & 0xffffffffL | tickXBits << 32,
                    1.5f
            );
        }
        ListIterator iterator = this.$tickValues.listIterator(0);
        while (iterator.hasNext()) {
            float tickValue = ((Number) iterator.next()).floatValue();
            // Unlike the minor ticks, major ticks follow the tick values themselves, so their
            // spacing depends on minRange and maxRange.
            float tickX = HomeComposablesKt.fractionInRange(minRange, maxRange, tickValue)
                    * Float.intBitsToFloat((int) (drawScope.c() >> 32));
            long tickXBits = Float.floatToRawIntBits(tickX);

            drawScope.b0(
                    i0.o_2.e,
                    Float.floatToRawIntBits(f_rulerX2 - 9.0f) & 0xffffffffL | tickXBits << 32,
                    tickXBits << 32 | Float.floatToRawIntBits(f_rulerX2 + 9.0f) & 0xffffffffL,
                    2.5f
            );

            String labelText = HomeComposablesKt.formatZoomLabel(tickValue);

            long constraint = W0.b_2.b(0, 0, 15);
            K0.P_2 measurer = this.$zoomLabelMeasurer;
            W0.m_2 layoutDirection = measurer.c;
            W0.c_2 density = measurer.b;
            O0.d_2 fontResolver = measurer.a;
            K0.h_2 annotatedText = new K0.h_2(labelText);
            b2.m_2 layoutCache = measurer.d;
            K0.S_2 style = this.$paragraphStyle;
            V2.u_2 placeholders = V2.u_2.e;
            // The style, placeholders, density, direction, font resolver and constraint all feed
            // the cache key built from this input, so a change in any of them yields a new key.
            K0.M_2 layoutInput = new K0.M_2(annotatedText, style, placeholders, Integer.MAX_VALUE, true, 1,
                    density, layoutDirection, fontResolver, constraint);

            // Reuse a cached layout unless its paragraph has become stale
            K0.N_2 cachedResult = null;
            if (layoutCache != null) {
                K0.k_2 cacheKey = new K0.k_2(layoutInput);
                i.u_2 lruCache = (i.u_2) layoutCache.e;
                K0.N_2 candidate = null;
                // With an LRU cache present it is queried by key; otherwise the single stored slot
                // f/g is used only when its key matches.
                if (lruCache != null) {
                    candidate = (K0.N_2) lruCache.a(cacheKey);
                } else if (i3.k_2.a((K0.k_2) layoutCache.f, cacheKey)) {
                    candidate = (K0.N_2) layoutCache.g;
                }
                if (candidate != null && !candidate.b.a.b()) {
                    cachedResult = candidate;
                }
            }

            K0.N_2 layoutResult;
            if (cachedResult != null) {
                K0.q_2 paragraph = cachedResult.b;
                // Size packs the rounded-up width high and height low: a paragraph of 37.2 by 18.6
                // gives 38 << 32 | 19, which is passed with the constraint to W0.b_2.d.
                int textWidth = (int) (float) Math.ceil(paragraph.d);
                long layoutSize = W0.b_2.d(constraint,
                        (int) (float) Math.ceil(paragraph.e) & 0xffffffffL | (long) textWidth << 32);
                layoutResult = new K0.N_2(layoutInput, paragraph, layoutSize);
            } else {
                K0.S_2 resolvedStyle = K0.H_2.h(style, layoutDirection);
                K0.s_2 intrinsics = new K0.s_2(annotatedText, resolvedStyle, placeholders, density, fontResolver);
                int minWidth = W0.a_2.j(constraint);
                int maxWidth;
                // Without a bounded maximum the width is unbounded. When minimum and maximum
                // differ, S3.d_2.p receives the rounded-up intrinsics.c() value and both bounds to
                // pick the paragraph width.
                if (W0.a_2.d(constraint)) {
                    maxWidth = W0.a_2.h(constraint);
                } else {
                    maxWidth = Integer.MAX_VALUE;
                }
                if (minWidth != maxWidth) {
                    maxWidth = S3.d_2.p((int) (float) Math.ceil(intrinsics.c()), minWidth, maxWidth);
                }
                long paragraphConstraints = com.google.android.gms.internal.auth.m_2.m(0, maxWidth, 0, W0.a_2.g(constraint));
                K0.q_2 paragraph = new K0.q_2(intrinsics, paragraphConstraints, Integer.MAX_VALUE, 1);
                int textWidth = (int) (float) Math.ceil(paragraph.d);
                long layoutSize = W0.b_2.d(constraint,
                        (int) (float) Math.ceil(paragraph.e) & 0xffffffffL | (long) textWidth << 32);
                layoutResult = new K0.N_2(layoutInput, paragraph, layoutSize);
                // In the single-slot case each label overwrites the previous key and result, so
                // after the loop only the last label's layout remains stored.
                if (layoutCache != null) {
                    i.u_2 lruCache = (i.u_2) layoutCache.e;
                    if (lruCache != null) {
                        lruCache.b(new K0.k_2(layoutInput), layoutResult);
                    } else {
                        layoutCache.f = new K0.k_2(layoutInput);
                        layoutCache.g = layoutResult;
                    }
                }
            }

            long labelSize = layoutResult.c;
            float labelWidth = (int) (labelSize >> 32);
            // Label x is derived from tickX - labelWidth / 2 with bounds 0 and width - labelWidth:
            // tick 500 with a 40-wide label gives 480. Label y is 11 below the track row.
            long zoomTextPos113 = (long) Float.floatToRawIntBits(S3.d_2.o(tickX - labelWidth / 2.0f, 0.0f,
                    Float.intBitsToFloat((int) (drawScope.c() >> 32)) - labelWidth)) << 32
                    | Float.floatToRawIntBits(f_rulerX2 + 11.0f) & 0xffffffffL;

            long x2 = i0.o_2.i;
            K0.M_2 input = layoutResult.a;
            K0.I_2 paragraphIntrinsics = input.b.a;
            i0.D_2 shadow = paragraphIntrinsics.n;
            V0.l_2 textDecoration = paragraphIntrinsics.m;
            k0.e_2 drawStyle = paragraphIntrinsics.p;

            b2.m_2 drawContext = drawScope.F();
            long previousSize = drawContext.p();
            // The size is read before j() so that the finally block can hand that same value back
            // to A0.H_2.v.
            drawContext.e().j();

            try {
                D.k_2 transform = (D.k_2) drawContext.e;
                transform.t(
                        Float.intBitsToFloat((int) (zoomTextPos113 >> 32)),
                        Float.intBitsToFloat((int) (zoomTextPos113 & 0xffffffffL))
                );
                // The extra d() call on the canvas runs only when layoutResult.d() is true and
                // input.f is not 3, using the label's packed width and height.
                if (layoutResult.d() && input.f != 3) {
                    ((b2.m_2) transform.f).e().d(0.0f, 0.0f, labelWidth, (int) (labelSize & 0xffffffffL), 1);
                }

                K0.S_2 inputStyle = input.b;
                i0.l_2 brush = inputStyle.a.a.b();
                K0.q_2 multiParagraph = layoutResult.b;
                // alpha starts as NaN, so the isNaN check in the brush branch always replaces it
                // with the style's own value.
                float alpha = Float.NaN;

                // x2 is assigned from i0.o_2.i just above. The branch therefore depends on that
                // constant and on whether the style yields a brush; otherwise x2 may be swapped
                // for inputStyle.b().
                if (brush != null && x2 == 16L) {
                    i0.n_2 canvas = drawScope.F().e();
                    if (Float.isNaN(alpha)) alpha = inputStyle.a.a.c();
                    multiParagraph.j(canvas, brush, alpha, shadow, textDecoration, drawStyle);
                } else {
                    i0.n_2 canvas = drawScope.F().e();
                    if (x2 == 16L) x2 = inputStyle.b();
                    multiParagraph.i(canvas, r0.d_2.Y(Float.NaN, x2), shadow, textDecoration, drawStyle);
                }
            } finally {
                // Being in finally, this runs even if drawing the paragraph throws, before the
                // next label's translation is applied.
                A0.H_2.v(drawContext, previousSize);
            }
        }
        float f_rulerX3 = Float.intBitsToFloat((int) (drawScope.c() >> 32));
        // Uses the same value-to-x mapping as the ticks, so the marks line up with a tick whose
        // value equals $selectedValue.
        float adjustedX = HomeComposablesKt.fractionInRange(minRange, maxRange, this.$selectedValue) * f_rulerX3;

        // Both calls share one centre point on the track row, first with 9.0f and then with 5.0f,
        // each in its own color.
        k0.d_2.E(drawScope, i0.o_2.e, 9.0f,
                (long) Float.floatToRawIntBits(adjustedX) << 32 | Float.floatToRawIntBits(f_rulerX2) & 0xffffffffL,
                null, 120);

        k0.d_2.E(drawScope, HomeComposablesKt.rulerIndicatorColor, 5.0f,
                (long) Float.floatToRawIntBits(adjustedX) << 32 | Float.floatToRawIntBits(f_rulerX2) & 0xffffffffL,
                null, 120);

        return Unit.INSTANCE;
    }
}
