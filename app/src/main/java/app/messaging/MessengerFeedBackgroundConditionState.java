/*
 * The common type of EmptyStateOne, EmptyStateThree and EmptyStateTwo.
 */
package app.messaging;

public interface MessengerFeedBackgroundConditionState {
}
