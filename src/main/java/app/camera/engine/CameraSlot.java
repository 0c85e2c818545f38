/*
 * Holds one camera's mutable state, shared by the engine's callbacks and tasks; generation lets
 * late device and session callbacks tell they were superseded.
 */
package app.camera.engine;

public final class CameraSlot {
    public Object config;
    public int sensorWidth;
    public int sensorHeight;
    public Object device;
    public Object session;
    public int generation;
    public boolean closing;
    public Object surface;
    public int index;

    public CameraSlot() {
    }

    public CameraSlot(int i) {
        this.index = i;
    }
}
