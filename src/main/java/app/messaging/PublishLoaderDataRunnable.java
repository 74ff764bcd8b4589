/*
 * Delivers a loader's pending data to its observer. Under the loader's lock it clears the publish
 * flag and takes the pending Triple. If data was taken and observers are active, it builds a
 * dispatcher for that Triple. It then invokes the dispatcher only when the key derived from the
 * Triple's first element matches the observer's current revision.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;
import kotlin.Triple;

public final class PublishLoaderDataRunnable implements Runnable {
    public static final String __redex_internal_original_name = "ThreadSettingsLiveData$publishLoaderData$1";
    public final ReadOpenItemsLoader liveData;

    public PublishLoaderDataRunnable(ReadOpenItemsLoader liveData) {
        this.liveData = liveData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean matches;
        Triple triple;
        ReadOpenItemsLoader liveData = this.liveData;
        synchronized (liveData) {
            // Clearing the flag and taking the data in one locked step lets a later publish
            // schedule a fresh run. Nulling the field means later runs never deliver the same
            // Triple again.
            liveData.publishPending = false;
            triple = liveData.pendingData;
            liveData.pendingData = null;
        }
        // When nothing was pending or no observer is active, the taken data is dropped.
        if (triple != null && liveData.hasActiveObservers()) {
            SharedContentObserver observer = liveData.observer;
            int key = CollectionFactory.getKey(triple.getFirst());
            Function0 createDispatcher = LambdaDispatcher5.createDispatcher(triple, liveData, 113);
            // Dispatch only when the pending data's key matches the observer's current revision
            synchronized (observer) {
                int revision = observer.revision;
                try {
                    if (CollectionFactory.matchesKey(key, revision)) {
                        matches = true;
                    } else {
                        matches = false;
                    }
                } catch (Throwable unused) {
                    // Any throwable raised during the comparison is rethrown as
                    // IllegalMonitorStateException.
                    throw new IllegalMonitorStateException();
                }
            }
            // The dispatcher runs outside the observer's monitor, so its work does not hold that
            // lock.
            if (matches) {
                createDispatcher.invoke();
            }
        }
    }
}
