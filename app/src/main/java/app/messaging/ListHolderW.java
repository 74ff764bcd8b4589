package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its items m.
 */
public interface ListHolderW extends GraphQlNodeMarker {
    ImmutableList getItemsM();
}
