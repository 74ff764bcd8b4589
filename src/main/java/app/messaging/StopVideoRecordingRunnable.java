/*
 * Stops the recording timer of the given PhotoVideoEvidenceRecorder; that is the whole effect of
 * running it.
 */
package app.messaging;

public final class StopVideoRecordingRunnable implements Runnable {
    public static final String __redex_internal_original_name = "PhotoVideoEvidenceRecorder$stopVideoRecordingAfterMinDuration$1";
    public final PhotoVideoEvidenceRecorder recorder;

    public StopVideoRecordingRunnable(PhotoVideoEvidenceRecorder evidenceRecorder) {
        this.recorder = evidenceRecorder;
    }

    @Override
    public final void run() {
        this.recorder.recordingTimer.stop();
    }
}
