/*
 * Pairs an untyped ImmutableList of items with a separate int count.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface CountedListHolder extends GraphQlNodeMarker {
    int getCount();

    ImmutableList getItems();
}
