/*
 * The kind of a revision in an item's history, read from its GraphQL enum list by name; a value
 * this app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum RevisionKind {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
