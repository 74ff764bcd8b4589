package app.messaging;

/**
 * Holds an optional list of segments.
 */
public interface SegmentsHolderInfo {
    SegmentsListInfo getSegmentsList();
}
