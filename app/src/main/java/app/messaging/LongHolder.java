/*
 * Base state plus a nullable timestamp, null until a caller sets it.
 */
package app.messaging;

public final class LongHolder extends BaseState {
    public Long timestamp;

    public LongHolder() {}

    public LongHolder(int i) {}
}
