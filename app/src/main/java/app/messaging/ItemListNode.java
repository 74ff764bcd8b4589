/*
 * Node exposing its items as a raw Guava ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemListNode extends GraphQlNodeMarker {
    ImmutableList getItemList();
}
