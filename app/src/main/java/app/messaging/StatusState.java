/*
 * The common type of LoadingStatus2 and SuccessStatus.
 */
package app.messaging;

public interface StatusState {
}
