package app.messaging;

/**
 * A GraphQL node with one rank child.
 */
public interface RankWrapperNodeInterface extends GraphQlNodeMarker {
    RankNode3Interface getRankNode();
}
