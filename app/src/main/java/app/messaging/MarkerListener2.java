/*
 * Receives QplMarker lifecycle events: add, start, stop, drop, restart, and points that carry an
 * event id and annotations. It is configured through a sample rate, a regex Pattern filter, a
 * verbosity level and an enabled flag.
 */
package app.messaging;

import java.util.regex.Pattern;

public interface MarkerListener2 {

    void onMarkerAdd(QplMarker qplMarker);

    void setSampleRate(Integer sampleRate);

    void setFilter(Pattern pattern);

    void setVerbosity(int verbosity);

    void onMarkerDrop(QplMarker qplMarker);

    void onMarkerRestart(QplMarker qplMarker);

    void onMarkerPoint(QplMarker qplMarker, int eventId, long annotations);


    void onMarkerStart(QplMarker qplMarker);

    void onMarkerStop(QplMarker qplMarker);


    void setEnabled(boolean isEnabled);
}
