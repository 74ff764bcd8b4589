/*
 * A tag of an action item, read from its GraphQL enum list field by name; a value this app does
 * not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum ActionTag {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
