package app.messaging;

import kotlin.jvm.functions.Function1;

/**
 * Function1 is Kotlin's one-argument function type. Call it with invoke().
 */
public interface ActionHandler
{
    default void handle(String action, Function1 callback) {
    }
    default boolean isHandled() {
        return false;
    }

    default void handle(Object[] args) {
    }

    default void onActionClicked() {
    }

    default void execute() {
    }
}
