/*
 * A RecordingStatus with no state, exposed as one shared instance; both constructors are empty.
 */
package app.messaging;

public final class StoppedRecordingState implements RecordingStatus {
    public static final StoppedRecordingState instance = new StoppedRecordingState(0);

    public StoppedRecordingState() {
    }

    public StoppedRecordingState(int i) {
    }
}
