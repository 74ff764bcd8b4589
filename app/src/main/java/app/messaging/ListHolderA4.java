package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: items a.
 */
public interface ListHolderA4 extends GraphQlNodeMarker {
    ImmutableList getItemsA();
}
