/*
 * Runnable that follows state.service.connectionController at run time and calls
 * updateSubscriptions with the manager's items list, an empty ImmutableList and true.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Passes the current subscription items to the connection controller.
 */
public final class SubscriptionListNotifyTask implements Runnable {
    @SuppressWarnings("unused")
    public static final String ORIGINAL_NAME = "ClientSubscriptionManager$2";

    public final SubscriptionListHolder subscriptionManager;

    public SubscriptionListNotifyTask(SubscriptionListHolder subscriptionManager) {
        this.subscriptionManager = subscriptionManager;
    }

    @Override
    public void run() {
        ConnectionServiceRef stateManager = this.subscriptionManager.state;
        List<String> items = this.subscriptionManager.items;
        ImmutableList<String> emptySet = ImmutableList.of();
        // The items list is passed as the manager holds it at run time; the second argument is
        // always Guava's empty ImmutableList.
        stateManager.service.connectionController.updateSubscriptions(items, emptySet, true);
    }
}
