/*
 * The state of a step or an action: IN_PROGRESS while it runs, COMPLETED once done; a GraphQL
 * value this app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum ActionState {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    IN_PROGRESS,
    COMPLETED
}
