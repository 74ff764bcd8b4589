package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with a list: itemsK.
 */
public interface ListHolderR extends GraphQlNodeMarker {
    default ImmutableList getItemsK() {
        return null;
    }
}
