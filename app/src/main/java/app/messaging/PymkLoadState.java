/*
 * The common type of PymkIdleLoadState and PymkLoadingState.
 */
package app.messaging;

public interface PymkLoadState {
}
