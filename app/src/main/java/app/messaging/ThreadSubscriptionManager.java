/*
 * Manages the subscriptions to a thread's updates, as a request's state keeps it to hand on.
 */
package app.messaging;

public class ThreadSubscriptionManager {
}
