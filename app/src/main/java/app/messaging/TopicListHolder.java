package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Returns this node's topics as a raw immutable list.
 */
public interface TopicListHolder extends GraphQlNodeMarker {
    ImmutableList getTopics();
}
