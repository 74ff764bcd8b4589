/*
 * A GraphQL enum field that models read by name; a value this app does not know reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum DisplayType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
