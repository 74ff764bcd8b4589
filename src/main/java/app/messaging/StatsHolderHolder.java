package app.messaging;

/**
 * A GraphQL node with: stats holder value.
 */
public interface StatsHolderHolder extends GraphQlNodeMarker {
    StatsRefHolder getStatsHolderValue();
}
