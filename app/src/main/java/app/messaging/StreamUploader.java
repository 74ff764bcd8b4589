package app.messaging;

import android.net.Uri;

import java.io.InputStream;

/**
 * Uploads either an InputStream or byte chunks addressed by a Uri, with resumable and header
 * settings. uploadChunk takes the data, length, offset, total size, timestamp and an isLast flag.
 */
public interface StreamUploader {
    /**
     * Errors arrive with an ErrorInfo6, the Throwable and an int code.
     */
    void onStreamError(ErrorInfo6 errorInfo6, Throwable throwable, int code);

    void uploadStream(InputStream inputStream, int size, boolean flag);

    void uploadChunk(Uri uri, String name, byte[] data, int length, long offset, long totalSize, long timestamp, boolean isLast);

    void onChunkUploaded(String id, Uri uri);

    void setResumable(boolean resumable);

    void setHeader(String name, String value);

    default void onError(ErrorInfo6 errorInfo, Throwable th, int retryCount) {
    }
}
