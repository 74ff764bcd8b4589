package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its config pairs.
 */
public interface BadgeStoryList extends GraphQlNodeMarker {
    ImmutableList getConfigPairs();
}
