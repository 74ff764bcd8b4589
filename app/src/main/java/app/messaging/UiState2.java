/*
 * The interface that LoadingState8 and SuccessState2 implement under the name UiState, which the
 * first commit also gives to a class (UiState.java); it stands here under its own name.
 */
package app.messaging;

public interface UiState2 {
}
