/*
 * The state of an assistant response card: loading, finished or failed (ContentLoadingState,
 * FinishedState, ErrorInfoState); each compares by value.
 */
package app.messaging;

public interface ResponseState {
}
