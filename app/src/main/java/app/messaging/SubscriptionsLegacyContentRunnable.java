/*
 * Stores the enabled flag on the subscriptions shortcut provider and then invokes its callback.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class SubscriptionsLegacyContentRunnable implements Runnable {
    public final boolean enabled;
    public final SubscriptionsShortcutProvider shortcutProvider;

    @NeverInline
    public SubscriptionsLegacyContentRunnable(final SubscriptionsShortcutProvider shortcutProvider, final boolean enabled) {
        this.shortcutProvider = shortcutProvider;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        final SubscriptionsShortcutProvider shortcutProvider = this.shortcutProvider;
        // The flag is written first so that the callback runs with the new value already on the
        // provider.
        shortcutProvider.enabled = this.enabled;
        shortcutProvider.callback.invoke();
    }
}
