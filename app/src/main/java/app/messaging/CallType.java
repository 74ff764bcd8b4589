package app.messaging;

/**
 * Direction of a logged call; OutgoingCallTypes groups OUTGOING, OUTGOING_NO_ANSWER and INCOMING.
 */
public enum CallType {
    INCOMING, OUTGOING, OUTGOING_NO_ANSWER
}
