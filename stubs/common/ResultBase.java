// Stand-in (stubs/): androidx.work Operation.State under the name common.ResultBase; the merged static clamp is kotlin's coerceIn.
package common;

public abstract class ResultBase {
    public static float clamp(float value, float minimumValue, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
