package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL tree node with: items, mode, state, enabled and visible flags.
 */
public interface TreeWithBuilder extends GraphQlNodeMarker {
    default ImmutableList getItems() {
        return null;
    }

    default ItemMode getMode() {
        return null;
    }

    default ItemState3 getState() {
        return null;
    }

    default boolean isEnabled() {
        return false;
    }

    default boolean isVisible() {
        return false;
    }
}
