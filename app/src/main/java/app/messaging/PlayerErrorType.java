/*
 * The type of a player error that a MediaEvent carries (MediaEvent.source): UNKNOWN by default, or
 * CANT_FIND_VIDEO_SOURCE when no source of the video can be found.
 */
package app.messaging;

public enum PlayerErrorType {
    UNKNOWN,
    CANT_FIND_VIDEO_SOURCE
}
