package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: read items, read groups, visible, buttons, button list items, button
 * container visible. Each implementer gives the members it reads; the others stay empty.
 */
public interface ButtonContainer extends GraphQlNodeMarker {
    default ImmutableList readItems() {
        return null;
    }

    default ImmutableList readGroups() {
        return null;
    }

    default boolean isVisible() {
        return false;
    }

    default ImmutableList getButtons() {
        return null;
    }

    default ImmutableList getButtonListItems() {
        return null;
    }

    default boolean isButtonContainerVisible() {
        return false;
    }
}
