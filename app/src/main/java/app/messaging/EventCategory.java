/*
 * The category of an event: read from a call event's tree, where a value this app does not know
 * reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE, and named by the screens that log their events.
 */
package app.messaging;

public enum EventCategory {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    READER_MODE,
    SETTINGS,
    TIME_CAPSULE
}
