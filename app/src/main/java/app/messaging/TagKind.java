/*
 * The kind of a tag in a node's tags list, read from its GraphQL enum field by name; a value this
 * app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum TagKind {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
