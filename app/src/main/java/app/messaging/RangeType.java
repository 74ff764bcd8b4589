/*
 * The kind of a text range, read from its GraphQL enum field by name; a value this app does not
 * know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum RangeType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
