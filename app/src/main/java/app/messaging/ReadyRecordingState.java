/*
 * A RecordingStatus with no state, exposed as one shared instance; both constructors are empty.
 */
package app.messaging;

public final class ReadyRecordingState implements RecordingStatus {
    public static final ReadyRecordingState instance = new ReadyRecordingState(0);

    public ReadyRecordingState() {
    }

    public ReadyRecordingState(int i) {
    }
}
