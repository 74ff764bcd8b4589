package app.messaging;

/**
 * The parameters of a pseudo-random function evaluation, kept with its input buffers.
 */
public interface PrfParams {
}
