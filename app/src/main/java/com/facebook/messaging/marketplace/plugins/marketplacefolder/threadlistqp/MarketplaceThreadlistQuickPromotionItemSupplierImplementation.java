/*
 * The Marketplace folder's thread list quick promotion item supplier; promotion listeners and
 * holders keep the supplier they act for.
 */
package com.facebook.messaging.marketplace.plugins.marketplacefolder.threadlistqp;

public final class MarketplaceThreadlistQuickPromotionItemSupplierImplementation {
}
