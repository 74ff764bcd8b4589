/*
 * The type of an entry or item of a list, read from its GraphQL enum field; a value this app does
 * not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum EntryType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
