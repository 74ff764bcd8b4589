/*
 * The listener that a ComposerLifecycleObserver hands each new remote prefetch to: onPrefetch gets
 * the fetch's id (see PrefetchNotifyTask).
 */
package app.messaging;

public interface AppEventBus {
    void onPrefetch(long fetchId);
}
