package app.messaging;

/**
 * The shared usage count that every UsageCounterRef over it changes.
 */
public final class UsageState {
    public int count;
}
