/*
 * The state of the thread view's subscriptions; isLoading is set while a refresh of them is under
 * way.
 */
package app.messaging;

public final class ThreadViewSubscriptionState {
    public boolean isLoading;
}
