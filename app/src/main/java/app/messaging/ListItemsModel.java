/*
 * An item list: the node of its media refs and its items, a raw list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ListItemsModel extends GraphQlNodeMarker {
    MediaRefsModel getItemRefs();

    ImmutableList getItems();
}
