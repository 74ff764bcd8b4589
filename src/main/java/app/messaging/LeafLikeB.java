package app.messaging;

/**
 * Second leaf type exposing a ResultNode, wrapped by LeafHolderLikeB.
 */
public interface LeafLikeB extends GraphQlNodeMarker {
    ResultNode getResult();
}
