/*
 * A view that ListenerSubscription implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface EventSubscriber {
    void collectEventTypes(EventTypeCollector message);

    void onEvent(SubscribedEvent handle);
}
