package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node for a topic: its keys, id and name.
 */
public interface TopicLike extends GraphQlNodeMarker {
    ImmutableList<String> getTopicKeys();

    String getId();

    String getName();
}
