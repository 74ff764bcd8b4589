/*
 * The interface that ItemListNode11 implements under the name ItemListFields, which the first
 * commit also gives to a class (ItemListFields.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemListFields3 {
    ImmutableList getItems();
}
