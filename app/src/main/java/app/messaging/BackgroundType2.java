/*
 * The background that the camera composer shows behind its tools: none, the camera, the media
 * picker, a colour palette or a custom image.
 */
package app.messaging;

public enum BackgroundType2 {
    NONE,
    CAMERA,
    MEDIA_PICKER,
    PALETTE,
    CUSTOM_IMAGE
}
