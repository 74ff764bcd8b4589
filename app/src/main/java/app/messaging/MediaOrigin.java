package app.messaging;

/**
 * Where a sent or picked media item came from: the media picker, the camera, or the camera core
 * (a profile picture taken in place).
 */
public enum MediaOrigin {
    MEDIA_PICKER,
    CAMERA,
    CAMERA_CORE
}
