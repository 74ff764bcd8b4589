/*
 * Action list node whose three list getters return null unless an implementer overrides them, so
 * callers must null-check each one.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ActionListHolder extends GraphQlNodeMarker {
    default ImmutableList getActions() {
        return null;
    }

    default ImmutableList getFlagNodeHolders() {
        return null;
    }

    default ImmutableList getActionItems() {
        return null;
    }
}
