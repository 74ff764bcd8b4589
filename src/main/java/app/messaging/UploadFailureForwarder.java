/*
 * Forwards upload failure reports from the media SDK to the owning upload task. It checks the URI
 * hash, then runs the failure, with its error code and retry count, on the task's callback
 * executor rather than on the reporting thread.
 */
package app.messaging;

import com.facebook.messaging.media.openmediamessagingsdk.UploadFailureCallback;

public final class UploadFailureForwarder implements UploadFailureCallback {
    public final UploadTask upload;

    public UploadFailureForwarder(UploadTask uploadTask) {
        this.upload = uploadTask;
    }

    @Override
    public void onFailure(String mediaUriHash, int errorCode, int retryCount, String errorMessage) {
        Checks.checkNotEmpty(mediaUriHash);

        UploadTask uploadTask = this.upload;
        uploadTask.callbackExecutor.execute(new UploadFailureRunnable(uploadTask,
                mediaUriHash, errorCode,
                retryCount));
    }
}
