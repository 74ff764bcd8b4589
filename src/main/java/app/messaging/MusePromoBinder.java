/*
 * Immutable pair of promo content and the promo view binder implementation that handles it; the
 * constructor stores both references exactly as given, with no checks or copies.
 */
package app.messaging;

import com.facebook.messaging.marketplace.plugins.folder.musepromo.viewbinder.MarketplaceInboxMusePromoViewBinderImplementation;

public final class MusePromoBinder {
    public final PromoContent context;
    public final MarketplaceInboxMusePromoViewBinderImplementation musePromoBinder;

    public MusePromoBinder(PromoContent promoContent, MarketplaceInboxMusePromoViewBinderImplementation marketplaceInboxMusePromoViewBinderImplementation) {
        this.musePromoBinder = marketplaceInboxMusePromoViewBinderImplementation;
        this.context = promoContent;
    }
}
