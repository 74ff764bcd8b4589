package app.messaging;

/**
 * What LengthCheckCallback, ThresholdResultCallback, VideoMetadataCallback implement: onError,
 * onProgress.
 */
public interface VideoProcessingCallback {
    void onError(Throwable th);

    void onProgress(SourceInfo sourceInfo);
}
