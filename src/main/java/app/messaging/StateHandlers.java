/*
 * Groups an InvalidationObserver, a FlowCollector2, a StateValue and a ServiceLocator7 reference.
 */
package app.messaging;

public final class StateHandlers {
    public InvalidationObserver handlerA;
    public FlowCollector2 handlerB;
    public StateValue state;
    public ServiceLocator7 source;
}
