package app.messaging;

/**
 * Holds a LeafLikeB, one hop above its ResultNode.
 */
public interface LeafHolderLikeB extends GraphQlNodeMarker {
    default LeafLikeB getLeafLikeB() {
        return null;
    }

    default LeafLikeB getLeaf() {
        return null;
    }
    default LeafLikeB getDetailsNode() { return null; }
}
