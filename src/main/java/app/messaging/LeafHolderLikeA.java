package app.messaging;

/**
 * Holds a LeafLikeA, one hop above its ResultNode.
 */
public interface LeafHolderLikeA extends GraphQlNodeMarker {
    LeafLikeA getLeafLikeA();
}
