/*
 * The common type of UploadCameraRollFailedState, UploadCompleteState and UploadingState.
 */
package app.messaging;

public interface UploadStatus {
}
