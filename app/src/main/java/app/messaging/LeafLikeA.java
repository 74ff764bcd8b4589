package app.messaging;

/**
 * Leaf exposing a ResultNode, which LeafHolderLikeA wraps.
 */
public interface LeafLikeA extends GraphQlNodeMarker {
    default ResultNode getResult() {
        return getBody();
    }

    default ResultNode getBody() {
        return null;
    }
}
