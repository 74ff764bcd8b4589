/*
 * How a thing is shown: the camera composer's modes (standard, camera core, quick cam, other), a
 * row shown or skipped (or shown with more to come), inline display, and the default or no mode.
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE stands for a value that a server model leaves unset or that this
 * build doesn't know.
 */
package app.messaging;

public enum DisplayMode {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    DEFAULT,
    NONE,
    STANDARD,
    CAMERA_CORE,
    QUICK_CAM,
    OTHER,
    INLINE,
    SHOW,
    SHOW_MORE_COMING,
    SKIP
}
