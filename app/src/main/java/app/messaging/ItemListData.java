/*
 * The item list that ItemList26 implements; ItemSection hands it out as its section.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemListData {
    ImmutableList getItems();

    ItemStatusData getStatus();
}
