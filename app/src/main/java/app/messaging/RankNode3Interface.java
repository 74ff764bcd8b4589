package app.messaging;

/**
 * A GraphQL node with a single rank number.
 */
public interface RankNode3Interface extends GraphQlNodeMarker {
    int getRank();
}
