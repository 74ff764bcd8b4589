/*
 * A dismissable section: its child list holder, two text fields that are read and dropped, its
 * items, and three flags. Container and FeedSection read the same keys under other names, so each
 * name hands on to its pair.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface DismissStateRef extends GraphQlNodeMarker {
    default ListHolder22 getContainer() {
        return getFeedSection();
    }

    default ListHolder22 getFeedSection() {
        return getContainer();
    }

    default void resetHint() {
        clearState();
    }

    default void clearState() {
        resetHint();
    }

    default void resetNote() {
        refreshState();
    }

    default void refreshState() {
        resetNote();
    }

    default ImmutableList getLabelsList() {
        return getFeedItems();
    }

    default ImmutableList getFeedItems() {
        return getLabelsList();
    }

    default boolean isClickable() {
        return isPromoted();
    }

    default boolean isPromoted() {
        return isClickable();
    }

    default boolean hasClickable() {
        return hasPromoted();
    }

    default boolean hasPromoted() {
        return hasClickable();
    }

    default boolean isSticky() {
        return isDismissed();
    }

    default boolean isDismissed() {
        return isSticky();
    }
}
