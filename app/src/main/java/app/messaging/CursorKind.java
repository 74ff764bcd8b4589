/*
 * The cursor of a suggestion bar's status, a GraphQL enum (CtsSuggestionBarStatus reads it). No
 * caller tells the values apart, so this app knows none of the server's values: every value reads
 * as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum CursorKind {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
