/*
 * Receives start, cancel, long progress and bytes-read values and the Apache HttpResponse as
 * separate callbacks.
 */
package app.messaging;

import org.apache.http.HttpResponse;

public interface HttpListener {
    default void onProgress(long progress) {
    }

    void onResponse(HttpResponse httpResponse);

    default void onStart() {
    }

    default void onCancel() {
    }

    default void onBytesRead(long bytesRead) {
    }
}
