/*
 * Adds the held lifecycle observer to the lifecycle returned by PaintFactory.getLifecycle when
 * run. It pairs with the unregister runnable, which removes an observer, so both should be given
 * the same instance.
 */
package app.messaging;

import androidx.lifecycle.LifecycleEventObserver;

public final class DogfoodBotRegisterObserverRunnable implements Runnable {
    public static final String __redex_internal_original_name = "DogfoodBotAutoReactController$registerBackgroundObserver$1";
    public final LifecycleEventObserver observer;

    public DogfoodBotRegisterObserverRunnable(LifecycleEventObserver lifecycleEventObserver) {
        this.observer = lifecycleEventObserver;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PaintFactory.getLifecycle().addObserver(this.observer);
    }
}
