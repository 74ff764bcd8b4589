package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its trailer sets.
 */
public interface TrailerSetListView extends GraphQlNodeMarker {
    ImmutableList getTrailerSets();
}
