package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: items.
 */
public interface ChildRef2 extends GraphQlNodeMarker {
    ImmutableList getItems();
}
