/*
 * The state of an upload as UploadListener.onUpload receives it: loading (ReadyState), failed with a
 * message (UploadFailure) or done with its data (UploadSuccess).
 */
package app.messaging;

public interface UploadResult {
}
