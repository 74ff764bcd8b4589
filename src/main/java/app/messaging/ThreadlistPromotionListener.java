/*
 * Receives a chosen quick promotion and hands it off as a task instead of acting on it inline. The
 * trigger, supplier and index given at construction are bundled with the definition into a
 * ThreadlistPromotionTask, which is posted to a service taken from the current locator scope.
 */
package app.messaging;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.messaging.marketplace.plugins.marketplacefolder.threadlistqp.MarketplaceThreadlistQuickPromotionItemSupplierImplementation;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;

public final class ThreadlistPromotionListener implements QuickPromotionListener {
    public final MarketplaceThreadlistQuickPromotionItemSupplierImplementation implementation;
    public final int index;
    public final InterstitialTrigger trigger;

    public ThreadlistPromotionListener(final InterstitialTrigger trigger, final MarketplaceThreadlistQuickPromotionItemSupplierImplementation implementation, final int index) {
        super();
        this.implementation = implementation;
        this.index = index;
        this.trigger = trigger;
    }

    @Override
    public final void onPromotion(final QuickPromotionDefinition definition) {
        ((CancelSignal2) ServiceLocator6.getInstance(ServiceLocatorKeys.currentScope(), 16432)).post(new ThreadlistPromotionTask(this.trigger, this.implementation, definition, this.index));
    }
}
