package app.messaging;

/** Out of memory while converting a frame buffer. */
public class OomException extends RuntimeException {
}
