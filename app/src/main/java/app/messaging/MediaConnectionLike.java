package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: items, valid.
 */
public interface MediaConnectionLike extends GraphQlNodeMarker {
    ImmutableList getItems();

    boolean isValid();
}
