/*
 * The look of a card: read from a card node's GraphQL enum field by name (a value this app does
 * not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE), and set on card builders.
 */
package app.messaging;

public enum CardStyle {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    DEFAULT,
    ELEVATED,
    REDESIGNED,
    SURFACE
}
