/*
 * The status of an event, read from its GraphQL enum field by name: live now or scheduled for
 * later; a value this app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum EventStatus {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    LIVE,
    SCHEDULED
}
