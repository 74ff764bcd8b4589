package app.messaging;

/**
 * Reports the current time as a long, with setters for start, end, rate and a RecordingOutput
 * listener.
 */
public interface MediaClock {
    void setTimeListener(RecordingOutput recordingOutput);

    void setStartTime(long startTime);

    void setEndTime(long endTime);

    void setRate(double rate);

    long now();
}
