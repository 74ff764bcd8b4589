/*
 * Immutable wrapper around one marketplace thread list quick-promotion item supplier
 * implementation, fixed at construction and exposed through a public final field.
 */
package app.messaging;

import com.facebook.messaging.marketplace.plugins.marketplacefolder.threadlistqp.MarketplaceThreadlistQuickPromotionItemSupplierImplementation;

public final class ThreadlistPromoSupplierHolder {
    public final MarketplaceThreadlistQuickPromotionItemSupplierImplementation supplier;

    public ThreadlistPromoSupplierHolder(MarketplaceThreadlistQuickPromotionItemSupplierImplementation supplier) {
        this.supplier = supplier;
    }
}
