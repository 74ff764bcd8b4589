/*
 * A view that RecordingSession2 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface Recorder {
    void start(RecordingOutput output);

    void pause(long pausedTimeUsec);

    void stop(long stopTimeUsec);

    void setRate(double playbackRate);

    long now();
}
