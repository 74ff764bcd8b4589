/*
 * The kind of node an id names, read from its GraphQL enum field by name; a value this app does
 * not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum NodeKind {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
