/*
 * Mutable HolderMarker that carries one PurchaseInfo in a public field.
 */
package app.messaging;

public final class PurchaseRefHolder implements HolderMarker {
    public PurchaseInfo purchaseRef;
}
