/*
 * Runnable that resolves the BuyerNavigationController from the call implementation's provider
 * through ServiceLocator7 and asks it to refresh. The controller is looked up again on every run
 * rather than kept.
 */
package app.messaging;

import com.facebook.messaging.business.bmcconsiderationgrowth.buyerpersistentnavigation.plugins.composerpersistentnavigation.buyerpersistentnavigationcall.BuyerPersistentNavigationCallImplementation;

public final class BuyerCallNavigationRunnable implements Runnable {
    public static final String __redex_internal_original_name = "BuyerPersistentNavigationCallImplementation$createCapabilityCallback$1$1";
    public final BuyerPersistentNavigationCallImplementation implementation;

    public BuyerCallNavigationRunnable(BuyerPersistentNavigationCallImplementation implementation) {
        this.implementation = implementation;
    }

    @Override
    public final void run() {
        BuyerNavigationController navigationController = (BuyerNavigationController) ServiceLocator7.get(implementation.provider);
        navigationController.refresh();
    }
}
