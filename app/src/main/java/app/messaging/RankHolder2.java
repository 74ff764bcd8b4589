package app.messaging;

/**
 * A GraphQL node with: rank source.
 */
public interface RankHolder2 extends GraphQlNodeMarker {
    RankSource getRankSource();
}
