/*
 * Holds the top list of inbox segments.
 */
package app.messaging;

public interface SegmentsHolderInfo extends GraphQlNodeMarker {
    SegmentsListInfo getSegmentsList();
}
