package app.messaging;

/**
 * Controls a call participant's video (ParticipantVideoControllerWrapper carries one).
 */
public interface ParticipantVideoController {
}
