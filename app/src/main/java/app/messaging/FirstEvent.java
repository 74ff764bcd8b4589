/*
 * The first of the two events that a SubscriptionSource delivers (onFirstEvent).
 */
package app.messaging;

public final class FirstEvent {
}
