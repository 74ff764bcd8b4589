/*
 * Looks up service 82525 in ServiceLocator5 and casts it to ActionDispatcher2.
 */
package app.messaging;

public final class ActionDispatcherHolder0 {

    public final ActionDispatcher2 value = (ActionDispatcher2) ServiceLocator5.getService(82525);
}
