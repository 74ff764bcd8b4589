/*
 * The interface that ItemListNode20 implements under the name ItemListFields, which the first
 * commit also gives to a class (ItemListFields.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemListFields4 {
    ImmutableList getItems();
    StatusFields2 getItemStatus();
    boolean hasItemCount();
    int getCount();
}
