/*
 * The interface that ParticipantFlags implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface ParticipantFlagSet {
    String getLabel();
    boolean hasArchived();
    boolean isAnimated();
    boolean isArchived();
    boolean isBlocked();
    boolean isHidden();
    boolean isMuted();
    boolean isPinned();
}
