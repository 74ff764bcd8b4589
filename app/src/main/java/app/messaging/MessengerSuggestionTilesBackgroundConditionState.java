/*
 * The common type of EmptyStateFive and EmptyStateFour.
 */
package app.messaging;

public interface MessengerSuggestionTilesBackgroundConditionState {
}
