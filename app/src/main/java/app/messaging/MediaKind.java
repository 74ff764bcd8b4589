/*
 * The kind of media a model or card holds (photo, video, GIF, audio and video, voice, profile
 * picture, ...), read from GraphQL enums with an unset default. Only the constants that files
 * name.
 */
package app.messaging;

public enum MediaKind {
    AUDIO_VIDEO,
    DEFAULT,
    DEFAULT_VALUE,
    GIF,
    ICON,
    MEDIA_STACK,
    NON_MEDIA,
    PHOTO,
    PROFILE_PIC,
    REELS_PREVIEW,
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    VIDEO,
    VIDEO_ONLY,
    VOICE,
    Video;
}
