package app.messaging;

/**
 * Series entry holding a SeriesInfoType, two hops from its connection.
 */
public interface SeriesEntryType extends GraphQlNodeMarker {
    SeriesInfoType getSeriesInfo();
}
