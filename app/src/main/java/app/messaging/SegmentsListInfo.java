package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its segment items.
 */
public interface SegmentsListInfo extends GraphQlNodeMarker {
    ImmutableList getSegmentItems();
}
