package app.messaging;

/**
 * One segment of a MediaSegmentList.
 */
public final class MediaSegment {
}
