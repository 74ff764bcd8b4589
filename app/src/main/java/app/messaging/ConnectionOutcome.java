package app.messaging;

/**
 * How opening or closing a stream connection turned out.
 */
public interface ConnectionOutcome {
}
