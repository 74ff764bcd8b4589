package app.messaging;

/**
 * Declares upload callbacks for a ThreadState9, String progress, a url, retry and done.
 */
public interface UploadStateListener {
    void onUploadState(ThreadState9 threadState9);

    void onUploadProgress(String value);

    void onUploadUrl(String url);

    void onUploadRetry();

    void onUploadDone();
}
