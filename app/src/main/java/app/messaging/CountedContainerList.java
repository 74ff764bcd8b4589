package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: list, count.
 */
public interface CountedContainerList extends CountedList2 {
    ImmutableList getList();

    int getCount();
}
