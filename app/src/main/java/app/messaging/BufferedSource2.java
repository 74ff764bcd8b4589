package app.messaging;

/**
 * The buffered source of a response body's bytes.
 */
public interface BufferedSource2 {
}
