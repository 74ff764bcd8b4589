/*
 * Marker timing and annotation contract. Starts, ends and cancels work by marker name, and one
 * markStart overload takes an explicit start time. Typed setters attach String-keyed int, long,
 * boolean, String and String array values. Point methods mostly come in pairs, where the At form
 * takes an explicit time in ms. getEditor returns a MarkerEditor, and getSampleRate is boxed, so
 * it can return null.
 */
package app.messaging;

import com.facebook.quicklog.MarkerEditor;

import java.util.concurrent.TimeUnit;

public interface MarkerLogger {
    void markStart(String markerName);
    void markEnd(String markerName, TimeUnit units, long durationMs);
    void markCancel(String markerName);
    void markEvent(long eventId, String eventName, boolean cancelled, long timeMs);
    void markStart(String markerName, long startTimeMs);
    long getStartTime();
    void setInt(String key, int value);
    void setLong(String key, long value);
    void setBoolean(String key, boolean value);
    void setString(String key, String value);
    void setStrings(String key, String[] values);
    void setTiming(String key, long value);
    void setTag(String key, String value);
    void setCount(String key, long value);
    void setFlag(String key, boolean value);
    void setFlagAt(String key, boolean value, long timeMs);
    void addAnnotation(String value);
    void markerPoint(String pointName);
    void markTime(String pointName, long timeMs);
    void endPoint(String pointName);
    void endPointAt(String pointName, long timeMs);
    void cancelPoint(String pointName);
    void cancelPointAt(String pointName, long timeMs);
    void dropPoint(String pointName);
    int getMarkerId();
    Integer getSampleRate();
    MarkerEditor getEditor();
    long getElapsed();
    void clear();
    void reset();
    void setLabel(String label);
}
