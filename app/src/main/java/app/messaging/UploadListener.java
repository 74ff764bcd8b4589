package app.messaging;

/**
 * Four abstract methods, so a lambda cannot implement this interface.
 */
public interface UploadListener {
    default void onError(Exception exc) {
    }

    default void onFinish() {
    }

    void onStart();

    default void onUpload(UploadResult uploadResult) {
    }

    default void onProgress(float progress) {
    }

    default void onCancel() {
    }
}
