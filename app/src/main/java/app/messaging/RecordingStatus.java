package app.messaging;

/** A state of the recorder (IdleRecordingState, ReadyRecordingState, StoppedRecordingState, FailedRecordingState). */
public interface RecordingStatus {
}
