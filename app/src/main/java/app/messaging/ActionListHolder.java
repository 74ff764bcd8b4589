package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ActionListHolder extends GraphQlNodeMarker {
    /**
     * Raw ImmutableList of actions: it cannot be modified, and its element type is unchecked.
     */
    ImmutableList getActions();

    default ImmutableList getFlagNodeHolders() {
        return null;
    }

    default ImmutableList getActionItems() {
        return null;
    }
}
