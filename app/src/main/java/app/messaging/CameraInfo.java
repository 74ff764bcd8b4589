/*
 * The camera info that CameraInfoWrapper wraps; the wrapper uses no members of it.
 */
package app.messaging;

public class CameraInfo {
}
