package app.messaging;

/**
 * Starts, stops and cancels recording, sets a float rate for a StageConfig, and receives errors
 * and TwoHelpers state.
 */
public interface RecordingController2 {
    void setRecordingRate(StageConfig stageConfig, float rate);

    void onRecordingError(Exception exception);

    void onRecordingState(TwoHelpers twoHelpers);

    void startRecording();

    void stopRecording();

    void cancel();
}
