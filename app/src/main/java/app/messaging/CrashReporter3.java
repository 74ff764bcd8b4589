package app.messaging;

/**
 * Reports exceptions or messages, annotates String key-value pairs, exposes a sampled flag and
 * sends a report.
 */
public interface CrashReporter3 {
    void reportException(Exception exception);

    void reportMessage(String message);

    void annotate(String key, String value);

    boolean isSampled();

    void report();
}
