/*
 * Adds no members; it only gives the static members of HomeComposablesKt a second name.
 */
package app.camera.ui;

/**
 * HomeComposablesKt under the name CameraScreenBody uses; its members (ToolbarButton,
 * TargetSelector, StatusIndicator, RecordingTimer, SliderControl, CaptureButton, StatusBanner, the
 * state getters) are declared there beside the names the other files call.
 */
public final class CameraComposables extends HomeComposablesKt {
    /**
     * The private constructor keeps it from being instantiated.
     */
    private CameraComposables() {
    }
}
