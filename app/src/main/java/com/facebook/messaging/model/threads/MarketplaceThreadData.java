package com.facebook.messaging.model.threads;

import com.google.common.collect.ImmutableList;

/**
 * What a marketplace thread is about: the listing (id, title, items, sold or not), its seller and
 * buyer, and the thread's marketplace flags. Filled field by field (ModelParcelCreator reads it
 * from a parcel).
 */
public final class MarketplaceThreadData {
    public MarketplaceThreadUserData sellerData;
    public MarketplaceThreadUserData buyerData;
    /** The user the thread's marketplace capabilities are checked against. */
    public MarketplaceThreadUserData userData;
    /** The listing's selling invoice (a ProfileSellingInvoice; Object until it is in the build). */
    public Object sellingInvoice;
    public String listingTitle;
    public String listingId;
    public ImmutableList items;
    public boolean isSold;
    public boolean isSelling;
    public boolean isVerified;
    public boolean isPinned;
    public boolean isArchived;
    public boolean isMuted;
    public boolean isBlocked;
    public boolean isFeatured;
    public boolean isHidden;
}
