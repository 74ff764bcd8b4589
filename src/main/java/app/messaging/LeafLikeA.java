package app.messaging;

/**
 * Leaf exposing a ResultNode, which LeafHolderLikeA wraps.
 */
public interface LeafLikeA extends GraphQlNodeMarker {
    ResultNode getResult();
}
