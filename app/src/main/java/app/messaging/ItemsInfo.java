package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: folder list, item list.
 */
public interface ItemsInfo extends GraphQlNodeMarker {
    ImmutableList getFolderList();

    ImmutableList getItemList();
}
