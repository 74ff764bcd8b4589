/*
 * A LoadState subtype with no fields; INSTANCE holds a ready instance, and both constructors are
 * empty.
 */
package app.messaging;

public final class RetryState extends LoadState {
    public static final RetryState INSTANCE = new RetryState(0);

    public RetryState() {
    }

    public RetryState(int i) {
    }
}
