package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node for a category: its keys, id and name.
 */
public interface CategoryLike extends GraphQlNodeMarker {
    ImmutableList<String> getCategoryKeys();

    String getId();

    String getName();
}
