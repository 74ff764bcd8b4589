package app.messaging;

/**
 * A GraphQL node that holds two differently typed nodes, first and second.
 */
public interface PairHolder extends GraphQlNodeMarker {
    PairLeftNode getFirst();

    PairRightNode getSecond();

    default PairContainer getPair() {
        return null;
    }
}
