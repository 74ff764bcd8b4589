package app.messaging;

/**
 * A GraphQL node with: stats a, stats b, stats c, stats d.
 */
public interface StatsLike extends GraphQlNodeMarker {
    CountLikeA getStatsA();

    CountLikeB getStatsB();

    CountLikeC getStatsC();

    CountLikeD getStatsD();
}
