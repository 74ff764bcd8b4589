/*
 * The root of the messaging preference keys; callers append their own names under it.
 */
package app.messaging;

public final class MessagingPrefKeys {
    public static final PrefKey ROOT = PrefKey.ROOT;

    private MessagingPrefKeys() {
    }
}
