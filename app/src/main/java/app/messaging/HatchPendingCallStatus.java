package app.messaging;

/**
 * How a pending hatch call ended, in the order HatchPendingCallOutcomeMapper reads by position:
 * accepted, not accepted, or with an outcome that is not known.
 */
public enum HatchPendingCallStatus {
    ACCEPTED,
    NOT_ACCEPTED,
    UNKNOWN
}
