/*
 * Where PlaybackTraceListener hands each playback trace event (a SessionEvent) once a session id
 * is set.
 */
package app.messaging;

public interface EventSink2 {
    void emit(Object event);
}
