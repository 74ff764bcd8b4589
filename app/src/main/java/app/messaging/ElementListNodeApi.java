package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: element holders, video holder, count.
 */
public interface ElementListNodeApi extends GraphQlNodeMarker {
    ImmutableList getElementHolders();

    SlotHolderF getVideoHolder();

    int getCount();
}
