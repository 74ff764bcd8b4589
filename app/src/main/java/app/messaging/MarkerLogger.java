package app.messaging;

import com.facebook.quicklog.MarkerEditor;

import java.util.concurrent.TimeUnit;

public interface MarkerLogger {
    default void markStart(String markerName) {
    }
    default void markEnd(String markerName, TimeUnit units, long durationMs) {
    }
    default void markCancel(String markerName) {
    }
    /**
     * eventId and timeMs are both longs, so swapping them compiles.
     */
    default void markEvent(long eventId, String eventName, boolean cancelled, long timeMs) {
    }
    /**
     * This overload of markStart takes an explicit start time; the other takes none.
     */
    default void markStart(String markerName, long startTimeMs) {
    }
    default long getStartTime() {
        return 0L;
    }
    default void setInt(String key, int value) {
    }
    default void setLong(String key, long value) {
    }
    default void setBoolean(String key, boolean value) {
    }
    default void setString(String key, String value) {
    }
    default void setStrings(String key, String[] values) {
    }
    default void setTiming(String key, long value) {
    }
    default void setTag(String key, String value) {
    }
    default void setCount(String key, long value) {
    }
    default void setFlag(String key, boolean value) {
    }
    /**
     * The At variants take an explicit timeMs; the plain variants take none.
     */
    default void setFlagAt(String key, boolean value, long timeMs) {
    }
    default void addAnnotation(String value) {
    }
    default void markerPoint(String pointName) {
    }
    default void markTime(String pointName, long timeMs) {
    }
    default void endPoint(String pointName) {
    }
    default void endPointAt(String pointName, long timeMs) {
    }
    default void cancelPoint(String pointName) {
    }
    default void cancelPointAt(String pointName, long timeMs) {
    }
    default void dropPoint(String pointName) {
    }
    default int getMarkerId() {
        return 0;
    }
    /**
     * Boxed Integer; unboxing a null sample rate throws NullPointerException.
     */
    default Integer getSampleRate() {
        return null;
    }
    default MarkerEditor getEditor() {
        return null;
    }
    default long getElapsed() {
        return 0L;
    }
    default void clear() {
    }
    default void reset() {
    }
    default void setLabel(String label) {
    }
}
