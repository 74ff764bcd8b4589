package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: tag list, id, name.
 */
public interface TagProvider extends GraphQlNodeMarker {
    ImmutableList getTagList();

    String getId();

    String getName();
}
