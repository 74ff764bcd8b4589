/*
 * Carries one ParticipantVideoController reference in a final field, set once by the constructor
 * without any null check.
 */
package app.messaging;

public final class ParticipantVideoControllerWrapper {
    public final ParticipantVideoController participantVideoController;

    public ParticipantVideoControllerWrapper(ParticipantVideoController participantVideoController) {
        this.participantVideoController = participantVideoController;
    }
}
