package app.messaging;

/**
 * Runnable-shaped but a distinct type. Adapt an existing Runnable with r::run.
 */
public interface ActionCallback7
{
    default void invoke() {
    }

    default void onFailure() {
    }

    default void onSuccess() {
    }
}
