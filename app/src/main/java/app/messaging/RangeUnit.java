/*
 * The unit of a range, read from its GraphQL enum field by name; a value this app does not know
 * reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum RangeUnit {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
