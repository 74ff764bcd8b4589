/*
 * Removes the held observer from the lifecycle returned by PaintFactory.getLifecycle when run.
 * Removal affects only the instance that was added, so this must receive the object the register
 * runnable used.
 */
package app.messaging;

import androidx.lifecycle.LifecycleEventObserver;

public final class DogfoodBotUnregisterObserverRunnable implements Runnable {
    public static final String __redex_internal_original_name = "DogfoodBotAutoReactController$unregisterBackgroundObserver$1";
    public final LifecycleEventObserver observer;

    public DogfoodBotUnregisterObserverRunnable(LifecycleEventObserver lifecycleEventObserver) {
        this.observer = lifecycleEventObserver;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PaintFactory.getLifecycle().removeObserver(this.observer);
    }
}
