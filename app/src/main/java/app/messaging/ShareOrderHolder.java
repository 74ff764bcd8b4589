package app.messaging;

/**
 * Holds a share order. The tree model (KindNode3) reads it as the kind, the element model
 * (ShareOrder) as the share order, from the same key, so each name hands on to the other.
 */
public interface ShareOrderHolder extends GraphQlNodeMarker {
    default ShareOrderType getKind() {
        return getShareOrder();
    }

    default ShareOrderType getShareOrder() {
        return getKind();
    }
}
