/*
 * The kind of a media item (photo, video, image, audio, gif, voice clip or file), read from its
 * GraphQL enum field; a value this app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum MediaType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    PHOTO,
    VIDEO,
    IMAGE,
    AUDIO,
    GIF,
    VOICE,
    FILE
}
