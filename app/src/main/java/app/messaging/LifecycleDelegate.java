package app.messaging;

/**
 * What a lifecycle owner hands its lifecycle events on to (see LifecycleOwnerParams).
 */
public interface LifecycleDelegate {
}
