package app.messaging;

/** A state of the media recorder's controls (ShutterState, ProcessingState, CancelledState, ErrorState8 …). */
public interface RecorderState {
}
