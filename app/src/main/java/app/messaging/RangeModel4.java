package app.messaging;

/**
 * A GraphQL node with: time range.
 */
public interface RangeModel4 extends GraphQlNodeMarker {
    TimeValueLike getTimeRange();
}
