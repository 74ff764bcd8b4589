package app.messaging;

/**
 * Mutable count and limit with an active flag starting false.
 */
public final class CountState {
    // both start out with the same default
    public Integer limit = count = IntConstants.DEFAULT_VALUE;
    public boolean active;

    public Integer count;
}
