package com.facebook.messaging.model.threads;

/** One side (seller or buyer) of a marketplace thread: the user's id. */
public final class MarketplaceThreadUserData {
    public final String userId;

    public MarketplaceThreadUserData(String userId) {
        this.userId = userId;
    }
}
