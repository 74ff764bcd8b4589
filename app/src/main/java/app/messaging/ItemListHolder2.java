/*
 * Returns this node's items as a raw immutable list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemListHolder2 extends GraphQlNodeMarker {
    ImmutableList getItems();
}
