/*
 * Why a call operation failed, as the call result mappers report it in an error outcome.
 */
package app.messaging;

public enum CallOutcome {
    NOT_IN_CALL,
    HATCH_PENDING_CALL_NOT_ACCEPTED,
    HATCH_PENDING_CALL_OUTCOME_UNKNOWN
}
