/*
 * The side of an ID that a capture step takes: the front first, then the back (CapturePathResolver
 * picks the config's front or back path by this order).
 */
package app.messaging;

public enum CaptureSide {
    ID_FRONT_SIDE,
    ID_BACK_SIDE
}
