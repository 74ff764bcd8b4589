package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: tracks, has tracks, count.
 */
public interface TrackListModel extends GraphQlNodeMarker {
    ImmutableList getTracks();

    boolean hasTracks();

    int getCount();
}
