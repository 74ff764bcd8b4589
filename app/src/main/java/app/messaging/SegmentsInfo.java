package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A segment with its list of items.
 */
public interface SegmentsInfo {
    ImmutableList getSegmentItems();
}
