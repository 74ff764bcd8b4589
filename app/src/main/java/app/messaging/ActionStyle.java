/*
 * A GraphQL enum: the style of an action; a value this app does not know reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum ActionStyle {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
