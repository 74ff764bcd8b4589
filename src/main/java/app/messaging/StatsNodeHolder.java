package app.messaging;

/**
 * A GraphQL node with: stats.
 */
public interface StatsNodeHolder extends GraphQlNodeMarker {
    ItemList getStats();
}
