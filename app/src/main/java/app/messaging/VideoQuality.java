/*
 * The quality a video is sent or played at: DEFAULT, or HD when high quality is asked for; a
 * GraphQL value this app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum VideoQuality {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    DEFAULT,
    HD
}
