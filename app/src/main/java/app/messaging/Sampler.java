package app.messaging;

/**
 * A sampler that runs in the background until it is stopped.
 */
public interface Sampler {
    void stop();
}
