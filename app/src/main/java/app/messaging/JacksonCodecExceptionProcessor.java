package app.messaging;

/**
 * Base of the values that a Jackson codec reads and whose read errors it handles.
 */
public abstract class JacksonCodecExceptionProcessor {
}
