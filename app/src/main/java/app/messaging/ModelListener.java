/*
 * Told when the models that a section or component shows have changed, with the changed models.
 */
package app.messaging;

import java.util.List;

public interface ModelListener {
    default void onModelMutation(List models) {
    }

    default String getName() {
        return null;
    }

    default void onStateChanged(CallModelResolver callModelResolver) {}
}
