/*
 * A RecordingStatus with no state, exposed as one shared instance; both constructors are empty.
 */
package app.messaging;

public final class IdleRecordingState implements RecordingStatus {
    public static final IdleRecordingState instance = new IdleRecordingState(0);

    public IdleRecordingState() {
    }

    public IdleRecordingState(int i) {
    }
}
