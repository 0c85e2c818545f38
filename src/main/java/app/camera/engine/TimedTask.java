package app.camera.engine;

/**
 * Both kinds call captureWhenReady with the same generation, engine and timestamp, so kind does not
 * change what runs.
 */
public final class TimedTask implements Runnable {
    public final int generation;
    public final int kind;
    public final CameraEngine camera;
    public final long timestamp;

    public TimedTask(int i, CameraEngine cameraEngine, long j, int i2) {
        this.kind = i2;
        this.generation = i;
        this.camera = cameraEngine;
        this.timestamp = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        long j = this.timestamp;
        int i2 = this.generation;
        CameraEngine cameraEngine = this.camera;
        switch (i) {
            case 0:
                CameraEngine.captureWhenReady(i2, cameraEngine, j);
                return;
            default:
                CameraEngine.captureWhenReady(i2, cameraEngine, j);
                return;
        }
    }
}
