package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its identified items.
 */
public interface IdentifiedListHolder extends GraphQlNodeMarker {
    ImmutableList getIdentifiedItems();
}
