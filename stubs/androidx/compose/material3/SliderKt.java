// Stand-in (stubs/): androidx.compose.material3.SliderKt (Slider: value, onValueChange, modifier, valueRange).
package androidx.compose.material3;

import composestub.Node;
import composestub.Widgets;
import kotlin.ranges.ClosedFloatingPointRange;

public final class SliderKt {
    private SliderKt() {
    }

    public static void Slider(float value, kotlin.jvm.functions.Function1 onValueChange, b0.p_2 modifier,
                              ClosedFloatingPointRange<Float> valueRange, Object composer, int changed) {
        Node node = Widgets.node("Slider", modifier);
        node.value = value;
        node.min = valueRange.getStart();
        node.max = valueRange.getEndInclusive();
        node.onValueChange = onValueChange;
        composestub.Ui.add(node);
    }
}
