package app.messaging;

/**
 * A logged event row with its time, title and description, which ThrowableEvent's accessors read.
 */
public class ModelRow extends ThrowableEvent {
    public Long timestampMs;
    public String title;
    public String description;
}
