/*
 * A collection of items with a count and a leading action: ActionCollection reads them as
 * getItems and getPrimaryAction, MediaListNode5 as getMediaItems and getCountNode, so each hands
 * on to its pair.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ActionCollectionBase extends GraphQlNodeMarker {
    int getCount();

    default ImmutableList getItems() {
        return getMediaItems();
    }

    default ImmutableList getMediaItems() {
        return getItems();
    }

    default ActionBase22 getPrimaryAction() {
        return getCountNode();
    }

    default ActionBase22 getCountNode() {
        return getPrimaryAction();
    }
}
