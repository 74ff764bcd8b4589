/*
 * Node interface pairing an ItemAccess node with a SizedBlockProvider's strings, size and flag.
 */
package app.messaging;

public interface CardBundleProvider extends GraphQlNodeMarker {
    ItemAccess getItemAccess();
    SizedBlockProvider getBlockProvider();
    default SizedBlockProvider getBlock() { return null; }
    default ItemAccess getCard() { return null; }
}
