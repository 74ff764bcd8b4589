/*
 * The kind of media an item or preview shows; a value this app does not know reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum MediaType5 {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    PHOTO,
    VIDEO,
    VIDEO_STORY,
    REEL,
    LINK
}
