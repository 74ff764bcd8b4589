/*
 * Exposes the price info as an ItemSlots node.
 */
package app.messaging;

public interface PriceHolder extends GraphQlNodeMarker {
    ItemSlots getPriceInfo();
}
