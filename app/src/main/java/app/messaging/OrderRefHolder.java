/*
 * Mutable HolderMarker that carries one PurchaseInfo in a public field.
 */
package app.messaging;

public final class OrderRefHolder implements HolderMarker {
    public PurchaseInfo orderRef;
}
