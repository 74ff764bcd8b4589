package app.messaging;

import java.util.List;

/**
 * A typeahead node that tells whether it has results.
 */
public interface TypeaheadState extends GraphQlNodeMarker {
    boolean isHasResults();

    default boolean isLoading() {
        return false;
    }

    default void updateState(List arg0, boolean arg1, boolean arg2) {
    }
}
