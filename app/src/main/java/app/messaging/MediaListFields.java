package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: items.
 */
public interface MediaListFields extends GraphQlNodeMarker {
    ImmutableList getItems();
}
