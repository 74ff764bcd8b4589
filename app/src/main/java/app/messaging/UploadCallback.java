/*
 * Every callback takes the ArchiveItem first. onSuccess, onError and both step callbacks add an
 * EngineResult, and onError, onFailure, onRetry and onStepEnd add a Throwable.
 */
package app.messaging;

public interface UploadCallback {
    void onStart(ArchiveItem item);
    void onProgress(ArchiveItem item);
    void onComplete(ArchiveItem item);

    void onSuccess(ArchiveItem item, EngineResult result);

    void onError(ArchiveItem item, EngineResult result, Throwable error);

    void onFailure(ArchiveItem item, Throwable error);
    void onRetry(ArchiveItem item, Throwable error);
    void onCancel(ArchiveItem item);
    void onPause(ArchiveItem item);
    void onResume(ArchiveItem item);

    void onStepStart(ArchiveItem item, EngineResult step);

    void onStepEnd(ArchiveItem item, EngineResult step, Throwable error);
}
