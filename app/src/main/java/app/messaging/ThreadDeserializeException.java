/*
 * Error category for thread data that could not be deserialized from the network; the no-argument
 * constructor supplies a fixed text.
 */
package app.messaging;

public final class ThreadDeserializeException extends ErrorCategory {
    public ThreadDeserializeException(String str) {
        super(str);
    }

    public ThreadDeserializeException() {
        super("Failed to deserialize thread model from network data.");
    }
}
