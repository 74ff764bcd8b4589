/*
 * A list model with its items, their total count and how many of them show.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface CountedListShape {
    ImmutableList getCountedItems();

    int getTotalCount();

    int getShownCount();

    boolean hasTotalCount();
}
