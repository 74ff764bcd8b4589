package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: categories.
 */
public interface CategoryListProvider extends GraphQlNodeMarker {
    ImmutableList getCategories();
}
