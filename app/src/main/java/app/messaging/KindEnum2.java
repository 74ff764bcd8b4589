/*
 * A GraphQL enum that the action and choice models read (their kind or mode field); no caller names
 * a value, so every value reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum KindEnum2 {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
