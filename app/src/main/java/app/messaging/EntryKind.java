/*
 * The kind (layout) of a list of entries, read from its GraphQL enum field; a value this app does
 * not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum EntryKind {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
