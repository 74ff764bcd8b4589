/*
 * Relays upload progress to the owning upload task. It runs a runnable carrying the uploaded
 * bytes, total bytes and elapsed time on the task's callback executor, so progress handling
 * happens off the reporting thread.
 */
package app.messaging;

import com.facebook.messaging.media.openmediamessagingsdk.UploadProgressCallback;

public final class UploadProgressForwarder implements UploadProgressCallback {
    public final UploadTask upload;

    public UploadProgressForwarder(UploadTask uploadTask) {
        this.upload = uploadTask;
    }

    @Override
    public void onProgress(long uploadedBytes, long totalBytes, long elapsedMs) {
        UploadTask uploadTask = this.upload;
        uploadTask.callbackExecutor.execute(new UploadProgressRunnable(uploadTask, uploadedBytes, totalBytes, elapsedMs));
    }
}
