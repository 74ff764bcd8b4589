/*
 * A GraphQL node with optional first, second and pair children, each defaulting to null.
 */
package app.messaging;

public interface PairHolder extends GraphQlNodeMarker {
    default PairLeftNode getFirst() {
        return null;
    }

    default PairRightNode getSecond() {
        return null;
    }

    default PairContainer getPair() {
        return null;
    }
}
