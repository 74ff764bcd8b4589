/*
 * The kind or order of a review (comment) list, read from its GraphQL enum field by name; a value
 * this app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum ReviewType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
