package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: header, items.
 */
public interface HasBlockList extends GraphQlNodeMarker {
    HasTitleHolder getHeader();

    ImmutableList getItems();
}
