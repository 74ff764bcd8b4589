package com.facebook.messaging.media.openmediamessagingsdk;

/**
 * Told of a media upload's progress: bytes uploaded of the total, and the time it has taken.
 */
public interface UploadProgressCallback {
    void onProgress(long uploadedBytes, long totalBytes, long elapsedMs);
}
