package com.facebook.messaging.model.threads;

/**
 * The selling invoice of a marketplace listing, as a parcel of MarketplaceThreadData carries it.
 * Its members come with the callers that use them.
 */
public interface ProfileSellingInvoice {
}
