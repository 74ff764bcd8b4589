/*
 * The second of the two events that a SubscriptionSource delivers (onSecondEvent).
 */
package app.messaging;

public final class SecondEvent {
}
