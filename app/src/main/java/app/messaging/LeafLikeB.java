package app.messaging;

/**
 * Second leaf type exposing a ResultNode, wrapped by LeafHolderLikeB.
 */
public interface LeafLikeB extends GraphQlNodeMarker {
    default ResultNode getResult() {
        return getBody();
    }

    default ResultNode getBody() {
        return null;
    }
}
