/*
 * The interface that ItemList28, ItemList29 and ItemListFields implement under the name
 * ItemListModel, which the first commit also gives to a class (ItemListModel.java); it stands here
 * under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemListModel6 {
    ImmutableList getItems();
}
