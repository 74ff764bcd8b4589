/*
 * A GraphQL enum field (the kind of a count) that models read by name; a value this app does not
 * know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum CountKind {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
