/*
 * One recording of the camera or microphone, made fresh for each recording; those who start one
 * keep it while it runs.
 */
package app.messaging;

public class RecordingSession {
    public RecordingSession() {
    }
}
