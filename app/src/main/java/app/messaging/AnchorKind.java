/*
 * The kind of an anchor, read from its GraphQL enum field; a value this app does not know reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum AnchorKind {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
