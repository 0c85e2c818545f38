/*
 * Content for an AnimatedVisibility that shows the zoom factor as text: the formatZoom output
 * followed by "×", and, when showUnit is true, a " · " separator and the digital string. showUnit
 * also switches the text colour from white to a fixed ARGB value.
 */
package app.camera.ui;

import com.bravatro.cloudcamera.R;

import androidx.compose.animation.AnimatedVisibilityScope;

import fonts.TextWeight;

import kotlin.jvm.functions.Function3;

import graphics.Colors;
import graphics.GraphicsValues;

import material.LabelText;

import app.res.Strings;

import runtime.Composer;

import ui.ModifierRoot;

import units.TextUnits;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ZoomLabel implements Function3 {
    public final float value;
    public final boolean showUnit;
    public ZoomLabel(float f, boolean z2) {
        this.value = f;
        this.showUnit = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).getClass();
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        String zoomText = HomeComposablesKt.formatZoom(this.value);
        // Example: if formatZoom returns "2", showUnit gives "2× · " plus the digital string;
        // without it the text is just "2×".
        String str = this.showUnit ? " · ".concat(Strings.get(R.string.digital)) : "";
        StringBuilder sb = new StringBuilder(zoomText);
        sb.append("×");
        sb.append(str);
        // The text size is fixed at 14 sp whatever the zoom value; only the string and the colour
        // depend on the fields.
        LabelText.render(sb.toString(), androidx.compose.foundation.layout.a_2.l(ModifierRoot.INSTANCE, 0.0f, 0.0f, 0.0f, 6, 7), this.showUnit ? GraphicsValues.argb(4294948685L) : Colors.WHITE, TextUnits.sp(14), TextWeight.ZOOM_LABEL_WEIGHT, 0L, null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024);
        return Unit.INSTANCE;
    }
}
