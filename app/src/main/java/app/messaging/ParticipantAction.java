/*
 * An action that a participant account may be capable of (the members of
 * CapabilityInfo2.action_capabilities_as_participant).
 */
package app.messaging;

public enum ParticipantAction {
    SOFT_MUTE
}
