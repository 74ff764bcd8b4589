/*
 * A GraphQL enum field (a media or card's time window) that models read by name; a value this app
 * does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum WindowEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
