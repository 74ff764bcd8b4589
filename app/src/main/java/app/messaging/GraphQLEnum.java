/*
 * A status, style or divider type read from its GraphQL enum field by name; a value this app does
 * not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum GraphQLEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    HORIZONTAL_LINE,
    DOT
}
