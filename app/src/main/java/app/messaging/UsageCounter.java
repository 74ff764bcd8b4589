package app.messaging;

/**
 * A count that holders raise and lower by one as they start and stop using something.
 */
public interface UsageCounter {
    void decrementCount();

    void incrementCount();
}
