package app.messaging;

/**
 * A second mutable PurchaseAttempt box, with its field starting null.
 */
public final class PurchaseAttemptHolderTwo {
    public PurchaseAttempt purchaseAttempt;
}
