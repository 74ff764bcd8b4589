package app.messaging;

/**
 * A batch of media samples handed to a sink.
 */
public final class SampleBatch {
    public SampleElement[] samples;
}
