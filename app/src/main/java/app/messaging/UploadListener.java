/*
 * Upload callbacks: onProgress and onCancel default to no-ops, and the other four are required.
 */
package app.messaging;

public interface UploadListener {
    void onError(Exception exc);

    void onFinish();

    void onStart();

    void onUpload(UploadResult uploadResult);

    default void onProgress(float progress) {
    }

    default void onCancel() {
    }
}
