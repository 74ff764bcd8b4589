/*
 * Mutable HolderMarker that carries one PurchaseInfo in a public field.
 */
package app.messaging;

public final class ProductRefHolder implements HolderMarker {
    public PurchaseInfo productRef;
}
