/*
 * A callback that its owner fires at a point of its life: when it is created (onCreate), or on an
 * event of its component, with the component's context (onEvent). Each implementation answers one
 * of the two; the other hands on to it, so either call reaches it.
 */
package app.messaging;

public interface LifecycleCallback {
    default void onCreate() {
        onEvent(null);
    }

    default void onEvent(ComponentContext context) {
        onCreate();
    }
}
