/*
 * GraphQL model interface: a node with a time range (TimeRangeNode3).
 */
package app.messaging;

public interface TimeRangeFields extends GraphQlNodeMarker {
    GeoPointFields getTimeRange();
}
