// Stand-in (stubs/): Compose foundation DefaultFlingBehavior under the name model.MotionTracker.
package model;

public class MotionTracker {
}
