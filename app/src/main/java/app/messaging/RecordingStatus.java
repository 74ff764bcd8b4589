/*
 * The common type of FailedRecordingState, IdleRecordingState, ReadyRecordingState and
 * StoppedRecordingState.
 */
package app.messaging;

public interface RecordingStatus {
}
