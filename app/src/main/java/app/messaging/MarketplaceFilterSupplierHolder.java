/*
 * Wraps one MarketplaceInboxMessageFilterItemSupplierImplementation in a final field. The
 * reference is stored as passed, without a null check or a copy, so changes to that supplier
 * object show through this holder.
 */
package app.messaging;

import com.facebook.messaging.marketplace.plugins.folder.sectionsplit.messagefilteritemsupplier.MarketplaceInboxMessageFilterItemSupplierImplementation;

public final class MarketplaceFilterSupplierHolder {
    public final MarketplaceInboxMessageFilterItemSupplierImplementation implementation;

    public MarketplaceFilterSupplierHolder(MarketplaceInboxMessageFilterItemSupplierImplementation marketplaceInboxMessageFilterItemSupplierImplementation) {
        this.implementation = marketplaceInboxMessageFilterItemSupplierImplementation;
    }
}
