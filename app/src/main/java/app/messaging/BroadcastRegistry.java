/*
 * Collects the actions a component listens for on the in-app broadcast service, each with its
 * receiver; build() makes the subscription that registers them all when it is prepared.
 */
package app.messaging;

import java.util.LinkedHashMap;

public final class BroadcastRegistry {
    public final IntentDispatcher2 dispatcher;
    public final LinkedHashMap<String, IntentReceiver> receivers = new LinkedHashMap<>();

    public BroadcastRegistry(IntentDispatcher2 dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * An action registered again goes to the later receiver.
     */
    public void register(IntentReceiver receiver, String action) {
        this.receivers.put(action, receiver);
    }

    /**
     * The subscription keeps its own copy of the actions, so later registrations don't reach it.
     */
    public BroadcastSubscription build() {
        return new BroadcastSubscription(this.dispatcher, new LinkedHashMap<>(this.receivers));
    }
}
