package app.messaging;

/**
 * A GraphQL node with: series list.
 */
public interface SeriesListHolder extends GraphQlNodeMarker {
    SeriesList getSeriesList();
}
