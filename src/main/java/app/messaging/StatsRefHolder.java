package app.messaging;

/**
 * A GraphQL node with: stats ref value.
 */
public interface StatsRefHolder extends GraphQlNodeMarker {
    StatsNodeHolder getStatsRefValue();
}
