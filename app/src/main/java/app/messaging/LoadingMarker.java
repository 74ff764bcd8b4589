/*
 * The common type of ErrorResult8, LoadingState16 and SuccessResult4.
 */
package app.messaging;

public interface LoadingMarker {
}
