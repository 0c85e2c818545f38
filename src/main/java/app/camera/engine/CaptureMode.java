/*
 * Names the two capture modes, photo and video, with no attached data.
 */
package app.camera.engine;

public enum CaptureMode {
    Photo,
    Video,
}
