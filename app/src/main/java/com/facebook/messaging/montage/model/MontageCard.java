package com.facebook.messaging.montage.model;

/**
 * One card (story item) of a stories bucket: the message that carries it, the card's own id, who
 * posted it and when.
 */
public final class MontageCard {
    public final String id;
    public final String cardId;
    public final MontageUser owner;
    public final long timestamp;

    public MontageCard(String id, String cardId, MontageUser owner, long timestamp) {
        this.id = id;
        this.cardId = cardId;
        this.owner = owner;
        this.timestamp = timestamp;
    }
}
