/*
 * The kind of entity a user node stands for, read from its GraphQL enum field by name; a value
 * this app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum EnumKind2 {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
