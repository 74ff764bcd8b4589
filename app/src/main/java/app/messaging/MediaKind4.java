/*
 * A GraphQL enum that the game and media models read by name under one field (the media's
 * orientation, PORTRAIT among its values); a value this app does not know reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum MediaKind4 {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    PORTRAIT
}
