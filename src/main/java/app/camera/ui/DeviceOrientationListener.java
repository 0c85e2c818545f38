/*
 * Turns raw orientation callbacks into a device rotation of 0, 90, 180 or 270. It pushes that
 * value both to the camera engine and to the activity's rotation state.
 */
package app.camera.ui;

import android.view.OrientationEventListener;

import com.bravatro.cloudcamera.CameraApp;
import com.bravatro.cloudcamera.ui.MainActivity;
import services.AppServices;

public final class DeviceOrientationListener extends OrientationEventListener {
    public final MainActivity activity;

    public DeviceOrientationListener(MainActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final void onOrientationChanged(final int orientation) {
        // -1 is OrientationEventListener's unknown orientation. In that case both the engine and
        // the activity keep their last rotation.
        if (orientation == -1) {
            return;
        }
        // snap to the nearest multiple of 90 degrees
        final int degrees = (orientation + 45) / 90 * 90 % 360;
        int constant = MainActivity.zeroConstant;

        CameraApp companion = CameraApp.instance;
        // Example: 44 gives 89 / 90 * 90 = 0, 46 gives 90, and 350 gives 360 % 360 = 0. The engine
        // field is written on every callback, but the activity state is set only when the value
        // differs.
        AppServices.current().getCameraEngine().deviceRotation = degrees;
        if (activity.deviceRotation.getIntValue() != degrees) {
            activity.deviceRotation.setIntValue(degrees);
        }
    }
}
