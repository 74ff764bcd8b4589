/*
 * A GraphQL enum of the formats a media item comes in (Video reads it by key; sticker search asks
 * for LOTTIE); a value this app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum MediaFormat {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    LOTTIE
}
