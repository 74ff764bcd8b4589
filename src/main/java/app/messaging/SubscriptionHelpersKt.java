/*
 * Registers a listener with a cache store through a dispatcher; the start and stop helpers differ
 * only in the number passed, 22 or 23.
 */
package app.messaging;

public abstract class SubscriptionHelpersKt {
    public static final void observeOnStart(ChangedListener listener, CacheStore cacheStore) {
        cacheStore.register(new MailboxCallbackDispatcher4(listener, 22));
    }

    public static final void observeOnStop(ChangedListener listener, CacheStore cacheStore) {
        cacheStore.register(new MailboxCallbackDispatcher4(listener, 23));
    }
}
