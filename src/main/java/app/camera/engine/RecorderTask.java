/*
 * Stores one track's TrackConfig on a VideoRecorder and then asks it to start the muxer, which
 * happens only once every needed track config is present. EncoderCallback submits it to the
 * recorder's single mux thread, so the video config field and the muxer start change on that
 * thread.
 */
package app.camera.engine;

import format.TrackConfig;

public final class RecorderTask implements Runnable {
    public final int mode;
    public final TrackConfig track;
    public final VideoRecorder recorder;

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 hands over the audio track format, any other mode the video track format.
        switch (this.mode) {
            case 0:
                VideoRecorder recorder = this.recorder;
                recorder.audioTrackConfig = this.track;
                recorder.tryStartMuxer();
                return;
            default:
                VideoRecorder recorder2 = this.recorder;
                recorder2.videoTrackConfig = this.track;
                recorder2.tryStartMuxer();
                return;
        }
    }

    public RecorderTask(VideoRecorder videoRecorder, TrackConfig trackConfig, int mode) {
        this.mode = mode;
        this.recorder = videoRecorder;
        this.track = trackConfig;
    }
}
