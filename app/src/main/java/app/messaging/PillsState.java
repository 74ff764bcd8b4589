/*
 * The common type of PillsErrorState, PillsLoadingState and PillsSuggestionsState.
 */
package app.messaging;

public interface PillsState {
}
