/*
 * getDualCameraAttributes forwards to provideCursor, whose default returns null unless overridden.
 */
package app.messaging;

public interface MediaCursorProvider {
    default MediaCursor getDualCameraAttributes() {
        return provideCursor();
    }

    default MediaCursor provideCursor() {
        return null;
    }
}
