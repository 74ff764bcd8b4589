/*
 * Forwards a new fetch id to the observer's event bus. The id is captured as a primitive long at
 * construction, so run passes exactly that value to onPrefetch.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

// Passes the new fetch id on to the observer's listener.
public final class PrefetchNotifyTask implements Runnable {
    public static final String __redex_internal_original_name = "MailboxRemotePrefetchObserver$observer$1$newFetch$2";
    public final ComposerLifecycleObserver observer;
    public final long fetchId;

    @NeverInline
    public PrefetchNotifyTask(ComposerLifecycleObserver composerLifecycleObserver, long j) {
        this.observer = composerLifecycleObserver;
        this.fetchId = j;
    }

    @Override
    public final void run() {
        this.observer.eventBus.onPrefetch(this.fetchId);
    }
}
