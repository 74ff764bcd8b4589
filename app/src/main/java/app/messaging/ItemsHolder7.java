/*
 * The interface that ListItemsNode2 implements under the name ItemsHolder, which the first commit
 * also gives to a class (ItemsHolder.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemsHolder7 {
    ImmutableList getItems();

    EntityListSource getOwner();
}
