/*
 * The interface that LoadStateLoading and LoadingState4 implement under the name LoadState, which
 * the first commit also gives to a class (LoadState.java); it stands here under its own name.
 */
package app.messaging;

public interface LoadState7 {
}
