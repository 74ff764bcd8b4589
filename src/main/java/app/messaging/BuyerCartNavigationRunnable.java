/*
 * Runnable that looks up the BuyerNavigationController through ServiceLocator7 from the cart
 * implementation's provider and calls refresh on it. Nothing is cached, so each run uses whatever
 * the provider returns at that time.
 */
package app.messaging;

import com.facebook.messaging.business.bmcconsiderationgrowth.buyerpersistentnavigation.plugins.composerpersistentnavigation.buyerpersistentnavigationcart.BuyerPersistentNavigationCartImplementation;

public final class BuyerCartNavigationRunnable implements Runnable {
    public static final String __redex_internal_original_name = "BuyerPersistentNavigationCartImplementation$init$callback$1$1$1";
    public final BuyerPersistentNavigationCartImplementation implementation;

    public BuyerCartNavigationRunnable(BuyerPersistentNavigationCartImplementation implementation) {
        this.implementation = implementation;
    }

    @Override
    public final void run() {
        BuyerNavigationController navigationController = (BuyerNavigationController) ServiceLocator7.get(implementation.provider);
        navigationController.refresh();
    }
}
