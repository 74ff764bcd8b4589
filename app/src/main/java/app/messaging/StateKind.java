/*
 * The kind of an owner or item state, a GraphQL enum (KindFields and KindModel read it): a value
 * this app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE. PermissionsScreens tells spaces
 * and schedules from ideas and feeds by it.
 */
package app.messaging;

public enum StateKind {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    SPACE,
    SCHEDULE,
    IDEA,
    FEED
}
