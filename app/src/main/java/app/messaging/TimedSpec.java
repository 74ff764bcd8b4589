package app.messaging;

/**
 * Something that happens at a timestamp, with a title.
 */
public interface TimedSpec {
    long getTimestamp();

    String getTitle();
}
