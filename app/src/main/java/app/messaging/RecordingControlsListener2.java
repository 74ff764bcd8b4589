/*
 * The interface that RecordingControlsCallback implements under the name
 * RecordingControlsListener, which the first commit also gives to a class
 * (RecordingControlsListener.java); it stands here under its own name.
 */
package app.messaging;

public interface RecordingControlsListener2 {
    void onCancelClicked();
    void onCancelRecording();
    void onDiscardClicked();
    void onPreviewReady();
    void onPreviewShown();
    void onRecordingResumed();
    void onSendClicked();
    void onStopClicked();
}
