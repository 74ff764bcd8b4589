/*
 * A GraphQL enum field (an author's or badge's type, key 1630172797) that models read by name; a
 * value this app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum AuthorType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
