package app.messaging;

/**
 * The interface of ParticipantModel: a participant node with its role and whether it is visible.
 */
public interface ParticipantView {
    ParticipantRole getRole();

    boolean isVisible();
}
