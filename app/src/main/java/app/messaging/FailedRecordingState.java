/*
 * A RecordingStatus with no state, exposed as one shared instance; both constructors are empty.
 */
package app.messaging;

public final class FailedRecordingState implements RecordingStatus {
    public static final FailedRecordingState instance = new FailedRecordingState(0);

    public FailedRecordingState() {
    }

    public FailedRecordingState(int i) {
    }
}
