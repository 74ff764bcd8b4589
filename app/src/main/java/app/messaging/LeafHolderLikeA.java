package app.messaging;

/**
 * Holds a LeafLikeA, one hop above its ResultNode.
 */
public interface LeafHolderLikeA extends GraphQlNodeMarker {
    default LeafLikeA getLeafLikeA() {
        return null;
    }

    default LeafLikeA getLeaf() {
        return null;
    }
    default LeafLikeA getMetadataNode() { return null; }
}
