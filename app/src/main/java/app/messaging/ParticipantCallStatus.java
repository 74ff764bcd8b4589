/*
 * Lists the call states a participant can be in, from unknown through ringing and connected to
 * approval outcomes.
 */
package app.messaging;

public enum ParticipantCallStatus {
    UNKNOWN,
    DISCONNECTED,
    NO_ANSWER,
    REJECTED,
    UNREACHABLE,
    CONNECTION_DROPPED,
    CONTACTING,
    RINGING,
    CONNECTING,
    CONNECTED,
    PARTICIPANT_LIMIT_REACHED,
    IN_ANOTHER_CALL,
    RING_TYPE_UNSUPPORTED,
    PENDING_APPROVAL,
    APPROVED,
    FAILED_APPROVAL;

    public static final ParticipantCallStatus[] ALL_STATUSES = values();
}
