/*
 * Takes a named action with a Kotlin Function1 callback and reports through isHandled whether it
 * was handled.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public interface ActionHandler
{
    void handle(String action, Function1 callback);
    boolean isHandled();

    /**
     * Defaults do nothing, so an implementer overrides only the hooks it needs.
     */
    default void handle(Object[] args) {
    }

    default void onActionClicked() {
    }

    default void execute() {
    }
}
