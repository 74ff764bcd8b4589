/*
 * Mutable holder for a MediaSegment array and a raw list; both constructors leave the two fields
 * null.
 */
package app.messaging;

import java.util.List;

/**
 * Media segment list
 */
public class MediaSegmentList {
    public MediaSegment[] segments;
    public List items;

    public MediaSegmentList() {}

    public MediaSegmentList(int i) {}
}
