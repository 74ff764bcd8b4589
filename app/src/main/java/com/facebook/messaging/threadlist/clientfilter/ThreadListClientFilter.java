/*
 * A filter that the client applies to a thread list folder: the threads of one marketplace
 * listing, or the seller's listings. A folder's thread key carries it (null for no filter).
 */
package com.facebook.messaging.threadlist.clientfilter;

public abstract class ThreadListClientFilter {
    /** The threads about one marketplace listing. */
    public static final class MarketplaceListing extends ThreadListClientFilter {
        public long listingId;
    }

    /** The seller's listings; there is one. */
    public static final class MarketplaceSellerListings extends ThreadListClientFilter {
        public static final MarketplaceSellerListings INSTANCE = new MarketplaceSellerListings();

        private MarketplaceSellerListings() {
        }
    }
}
