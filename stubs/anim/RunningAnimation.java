// Stand-in (stubs/): androidx.compose.animation.core.AnimationScope under the name anim.RunningAnimation.
package anim;

public class RunningAnimation {
    /** TwoWayConverter: fromVector. */
    public static class Converter {
        public kotlin.jvm.functions.Function1 fromVector;
    }

    public state.ObservableValue value;
    public Converter typeConverter;
    public Object velocityVector;
    public state.ObservableValue running;
    public kotlin.jvm.functions.Function0 onCancel;
}
