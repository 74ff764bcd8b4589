/*
 * The type of an event (Event2's event type), read from its GraphQL enum field by name; a value
 * this app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum EventKind {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
