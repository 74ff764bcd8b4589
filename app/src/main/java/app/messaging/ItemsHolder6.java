/*
 * The interface that ItemListNode8 implements under the name ItemsHolder, which the first commit
 * also gives to a class (ItemsHolder.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemsHolder6 {
    ImmutableList getItems();
}
