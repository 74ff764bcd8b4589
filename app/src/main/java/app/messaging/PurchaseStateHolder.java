/*
 * Mutable HolderMarker that carries a PaymentState and a PaymentStateDetails in public fields.
 */
package app.messaging;

public final class PurchaseStateHolder implements HolderMarker {
    public PaymentState stateA;
    public PaymentStateDetails stateB;
}
