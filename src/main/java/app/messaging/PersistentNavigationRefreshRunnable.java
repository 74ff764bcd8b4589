/*
 * Runnable that gets the navigation controller from the composer lifecycle implementation and
 * passes it to BuyerNavigationController.update.
 */
package app.messaging;

import com.facebook.messaging.business.bmcconsiderationgrowth.buyerpersistentnavigation.plugins.composerpersistentnavigation.persistentnavigationcomposerlifecycle.PersistentNavigationComposerLifecycleImplementation;

public final class PersistentNavigationRefreshRunnable implements Runnable {
    public static final String __redex_internal_original_name = "PersistentNavigationComposerLifecycleImplementation$onThreadUpdated$3";
    public final PersistentNavigationComposerLifecycleImplementation implementation;

    public PersistentNavigationRefreshRunnable(PersistentNavigationComposerLifecycleImplementation implementation) {
        this.implementation = implementation;
    }

    @Override
    public final void run() {
        // Only the third of the four flag arguments is true. The controller is fetched anew on
        // every run.
        BuyerNavigationController.update(PersistentNavigationComposerLifecycleImplementation.getNavigationController(implementation), false, false, true, false);
    }
}
