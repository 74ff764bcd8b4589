/*
 * The common type of EmptyStateEight, EmptyStateSeven and EmptyStateSix.
 */
package app.messaging;

public interface MessengerCardTrayBackgroundConditionState {
}
