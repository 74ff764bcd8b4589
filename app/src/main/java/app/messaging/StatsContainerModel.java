package app.messaging;

/**
 * A GraphQL node with: stats.
 */
public interface StatsContainerModel extends GraphQlNodeMarker {
    StatsModel3 getStats();
}
