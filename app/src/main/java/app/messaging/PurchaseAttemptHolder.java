package app.messaging;

/**
 * Holds one PurchaseAttempt reference that callers read and replace directly.
 */
public final class PurchaseAttemptHolder {
    public PurchaseAttempt purchaseAttempt;
}
