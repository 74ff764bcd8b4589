/*
 * The status of an action item or step, read from its GraphQL enum field by name; a value this app
 * does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum ActionStatus {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    COMPLETED,
    FAILED,
    IN_PROGRESS,
    PENDING,
    STOPPED
}
