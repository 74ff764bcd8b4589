package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with a titled list: tag and tags (TagList7), or title and typed items (TypedListNode).
 */
public interface TypedListLike extends GraphQlNodeMarker {
    default String getTag() {
        return null;
    }

    default ImmutableList getTags() {
        return null;
    }

    default String getTitle() {
        return null;
    }

    default ImmutableList getTypedItems() {
        return null;
    }
}
