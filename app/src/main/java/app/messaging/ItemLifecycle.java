/*
 * Lifecycle contract extending LifecycleListener with start and stop hooks and an attach call
 * taking a MutableStateHolder2.
 */
package app.messaging;

public interface ItemLifecycle extends LifecycleListener {
    void onStart();

    void onStop();

    void attach(MutableStateHolder2 mutableStateHolder2);
}
