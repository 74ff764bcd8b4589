package app.messaging;

/**
 * The running counts of a video resize: samples read and written, audio samples and audio write
 * errors, and the time of the last sample written (microseconds). VideoResizer fills it as it goes
 * and hands it on with its result or its error.
 */
public final class ResizeStatus {
    public long readCount;
    public long writeCount;
    public long audioSampleCount;
    public long audioErrorCount;
    public long lastTimeUs;
}
