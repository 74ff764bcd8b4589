/*
 * Receives marker events; only onMarker is abstract, so a lambda can implement it, and every other
 * hook defaults to nothing.
 */
package app.messaging;

import java.util.regex.Pattern;

public interface MarkerListener
{
    void onMarker(Marker392 marker);

    default void onMarkerAnnotate(QplMarker marker) {
    }

    default void onMarkerDrop(QplMarker marker) {
    }

    default void onMarkerNote(int idx) {
    }

    default void onMarkerPoint(QplMarker marker, int point, long timestampNanos) {
    }

    default void onMarkerRestart(QplMarker marker) {
    }

    default void onMarkerStart(QplMarker marker) {
    }

    default void onMarkerStop(QplMarker marker) {
    }

    /**
     * Boxed Integer, so a null state can arrive.
     */
    default void onOverlayStateChanged(Integer state) {
    }

    default void setEnabled(boolean enabled) {
    }

    /**
     * Takes a compiled java.util.regex Pattern; how it is matched is left to the implementer.
     */
    default void setMarkerPattern(Pattern pattern) {
    }
}
