/*
 * A view that ThresholdResultCallback, VideoMetadataCallback, LengthCheckCallback implement. It
 * holds only the methods that the implementers mark @Override.
 */
package app.messaging;

public interface VideoProcessingCallback {
    void onError(Throwable th);

    void onProgress(SourceInfo sourceInfo);
}
