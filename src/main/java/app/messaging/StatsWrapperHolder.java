package app.messaging;

/**
 * A GraphQL node with: stats wrapper value.
 */
public interface StatsWrapperHolder extends GraphQlNodeMarker {
    StatsHolderHolder getStatsWrapperValue();
}
