/*
 * Runnable that calls onEvent on every listener registered with the repository, in the iteration
 * order of the listeners collection. Each listener must be a VoidListenerE or the cast throws.
 */
package app.messaging;

import com.facebook.messaging.hatchkit.inboxrow.data.HatchInboxRowRepository;

import java.util.Iterator;

public final class NotifyListenersRunnable implements Runnable {
    public static final String __redex_internal_original_name = "HatchInboxRowRepository$notifyListeners$1";
    public final HatchInboxRowRepository repository;

    public NotifyListenersRunnable(HatchInboxRowRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void run() {
        Iterator iterator = repository.listeners.iterator();
        while (iterator.hasNext()) {
            ((VoidListenerE) iterator.next()).onEvent();
        }
    }
}
