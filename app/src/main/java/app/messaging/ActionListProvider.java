package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its actions.
 */
public interface ActionListProvider extends GraphQlNodeMarker {
    ImmutableList getActions();
}
