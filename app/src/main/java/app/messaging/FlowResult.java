/*
 * Four ways a flow can end: success, failure, forced exit or cancel.
 */
package app.messaging;

public enum FlowResult {
    SUCCESS,
    FAILURE,
    FORCE_EXIT,
    CANCELLED
}
