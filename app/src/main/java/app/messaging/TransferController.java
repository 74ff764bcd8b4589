/*
 * Receives transfer start, stop and reset, progress in bytes read, completion with a result and
 * bytes written, or cancellation.
 */
package app.messaging;

public abstract interface TransferController {

    // Lifecycle
    public void onStart();
    public void onStop();
    public void onReset();

    // Callbacks
    public void onProgress(long bytesRead);
    public void onComplete(ViewModelProvider2 result, long bytesWritten);
    public void onCancel();
}
