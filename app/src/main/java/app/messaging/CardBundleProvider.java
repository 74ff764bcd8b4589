/*
 * Node interface pairing an ItemAccess node with a SizedBlockProvider's strings, size and flag.
 */
package app.messaging;

public interface CardBundleProvider extends GraphQlNodeMarker {
    default ItemAccess getItemAccess() {
        return null;
    }
    default SizedBlockProvider getBlockProvider() {
        return null;
    }
    default SizedBlockProvider getBlock() { return null; }
    default ItemAccess getCard() { return null; }
}
