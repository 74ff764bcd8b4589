/*
 * The kind of a card section, read from its GraphQL enum field by name; a value this app does not
 * know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum CardKind {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    CARD
}
