/*
 * Immutable wrapper around one marketplace inbox promo item supplier implementation, fixed at
 * construction and exposed through a public final field.
 */
package app.messaging;

import com.facebook.messaging.marketplace.plugins.folder.musepromo.itemsupplier.MarketplaceInboxMusePromoItemSupplierImplementation;

public final class MusePromoSupplierHolder {
    public final MarketplaceInboxMusePromoItemSupplierImplementation supplier;

    public MusePromoSupplierHolder(MarketplaceInboxMusePromoItemSupplierImplementation supplier) {
        this.supplier = supplier;
    }
}
