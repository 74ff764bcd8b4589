package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its items b.
 */
public interface ListHolderB3 extends GraphQlNodeMarker {
    ImmutableList getItemsB();
}
