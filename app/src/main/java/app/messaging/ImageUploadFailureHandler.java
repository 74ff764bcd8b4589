/*
 * Receives a failed native image upload: the error message and whether
 * the upload may be retried.
 */
package app.messaging;

public interface ImageUploadFailureHandler {
    void onFailure(String errorMessage, boolean isRetryable);
}
