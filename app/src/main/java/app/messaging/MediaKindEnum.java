/*
 * The size kind of a media item or decoration, as the graph reads it from its enum field: SMALL or
 * STANDARD; a value the app doesn't know reads as the unset one.
 */
package app.messaging;

public enum MediaKindEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    SMALL,
    STANDARD
}
