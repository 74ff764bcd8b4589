/*
 * The common type of SuggestionsErrorState, SuggestionsLoadingState and SuggestionsSuccessState.
 */
package app.messaging;

public interface SuggestionsState {
}
