/*
 * Second wrapper of the same shape, holding one
 * MarketplaceInboxMessageFilterItemSupplierImplementation in a final field. It is stored as
 * passed, with no null check or copy, so every holder built from the same supplier shares it.
 */
package app.messaging;

import com.facebook.messaging.marketplace.plugins.folder.sectionsplit.messagefilteritemsupplier.MarketplaceInboxMessageFilterItemSupplierImplementation;

public final class MarketplaceFilterSupplierAltHolder {
    public final MarketplaceInboxMessageFilterItemSupplierImplementation implementation;

    public MarketplaceFilterSupplierAltHolder(MarketplaceInboxMessageFilterItemSupplierImplementation marketplaceInboxMessageFilterItemSupplierImplementation) {
        this.implementation = marketplaceInboxMessageFilterItemSupplierImplementation;
    }
}
