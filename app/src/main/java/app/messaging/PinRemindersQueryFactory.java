/*
 * Returns a new PinRemindersQuery on every call, so each caller gets its own one-shot cached
 * builder.
 */
package app.messaging;

public final class PinRemindersQueryFactory {
    public static final PinRemindersQuery create() {
        return new PinRemindersQuery();
    }
}
