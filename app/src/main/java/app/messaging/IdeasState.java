/*
 * The common type of IcebreakersState, IdeasErrorState, IdeasLoadingState, IdeasSuggestionsState,
 * InspirationState2 and RateLimitedState.
 */
package app.messaging;

public interface IdeasState {
}
