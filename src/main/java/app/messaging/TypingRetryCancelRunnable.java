/*
 * Retries a typing subscription with a captured composer input, but only if that input is still
 * current.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class TypingRetryCancelRunnable implements Runnable {
    public final TypingSubscription subscription;
    public final ComposerInput resolution;

    @NeverInline
    public TypingRetryCancelRunnable(final ComposerInput resolution, final TypingSubscription subscription) {
        this.subscription = subscription;
        this.resolution = resolution;
    }

    @Override
    public final void run() {
        final TypingSubscription subscription = this.subscription;
        // A cancelled subscription, or one whose currentResolution has moved on, ignores this
        // stale task.
        if (!subscription.cancelled.get() && Checks.areEqual(subscription.currentResolution, this.resolution)) {
            subscription.retryWith(this.resolution);
        }
    }
}
