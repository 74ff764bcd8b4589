package app.messaging;

public final class SharedInstanceHolder extends LogSink {
    /**
     * Volatile, so an instance written by one thread is visible to all threads.
     */
    public static volatile SharedInstanceHolder instance;

    public SharedInstanceHolder() {
    }

    public SharedInstanceHolder(LogSinkHost logSinkHost) {
        super(logSinkHost);
    }
}
