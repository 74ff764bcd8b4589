package app.messaging;

import androidx.compose.runtime.State;

/**
 * A GraphQL node with a state name and a primitive active flag. Composables also read it as a
 * Compose State through getValue.
 */
public interface StateHolder extends GraphQlNodeMarker, State {
    default String getStateName() {
        return null;
    }

    default boolean isActive() {
        return false;
    }

    default DismissHolder getReadyState() {
        return null;
    }

    default ShareHolder getDoneState() {
        return null;
    }

    default boolean isEnabled() {
        return false;
    }

    /**
     * Tells the observers of this state that it changed; a node that holds no state of its own has
     * no one to tell.
     */
    default void notifyChanged() {
    }

    /** A node that is not a Compose state holds no value of its own. */
    @Override
    default Object getValue() {
        return null;
    }
}
