/*
 * Retries a failed download from a refreshed CDN URI only when that URI is new. Otherwise the
 * error that started the retry is reported.
 */
package app.messaging;

import android.net.Uri;

public final class RetryUrlHandler implements ReceiverCallback {
    public final Uri originalUri;
    public final ErrorListener5 errorCallback;
    public final Throwable error;
    public final ReceiverFetcher fetcher;
    public final DownloadRequest downloadRequest;

    public RetryUrlHandler(Uri uri, DownloadRequest downloadRequestIn, ErrorListener5 cb, ReceiverFetcher f, Throwable error) {
        this.originalUri = uri;
        this.errorCallback = cb;
        this.error = error;
        this.fetcher = f;
        this.downloadRequest = downloadRequestIn;
    }

    @Override
    public void onCdnUrl(Uri uri) {
        // A null URI, or one equal to the URI that already failed, reports the saved error instead
        // of repeating the same fetch.
        if (uri == null || uri.equals(this.originalUri)) {
            this.errorCallback.onError(this.error);
        } else {
            ReceiverFetcher.fetchFromUri(uri, this.downloadRequest, this.errorCallback, this.fetcher, true);
        }
    }
}
