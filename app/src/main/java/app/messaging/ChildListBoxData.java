package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: items, status.
 */
public interface ChildListBoxData extends GraphQlNodeMarker {
    ImmutableList getItems();

    ChildFlagData getStatus();
}
