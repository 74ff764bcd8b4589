package app.messaging;

import kotlin.jvm.functions.Function0;

/**
 * Holds whether the subscriptions shortcut is shown and the callback that is run each time that
 * setting changes (SubscriptionsLegacyContentRunnable sets the flag, then invokes the callback).
 */
public final class SubscriptionsShortcutProvider {
    public boolean enabled;
    public final Function0 callback;

    public SubscriptionsShortcutProvider(Function0 callback) {
        this.callback = callback;
    }
}
