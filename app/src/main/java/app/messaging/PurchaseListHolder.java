/*
 * Pairs a PurchaseHolder with a raw List; both fields start out null.
 */
package app.messaging;

import java.util.List;

public final class PurchaseListHolder {
    public PurchaseHolder purchase;
    public List items;
}
