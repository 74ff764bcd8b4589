/*
 * Transfer callbacks, each given the IOListener involved: start, progress with two longs, finish,
 * and onRetry, which returns a RetryDecision after an IOException.
 */
package app.messaging;

import java.io.IOException;

public interface DownloadListener {
    void onFinish(IOListener iOListener, int i, long j);

    void onProgress(IOListener iOListener, long j, long j2);

    RetryDecision onRetry(IOListener iOListener, IOException iOException, int i, long j, long j2);

    void onStart(IOListener iOListener, long j, boolean z);
}
