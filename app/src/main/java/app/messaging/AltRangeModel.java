package app.messaging;

/**
 * A GraphQL node with: time range.
 */
public interface AltRangeModel extends GraphQlNodeMarker {
    TimeValueLike getTimeRange();
}
