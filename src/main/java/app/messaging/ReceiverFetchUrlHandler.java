/*
 * Continues a download after its local source failed: a receiver-fetch CDN URI restarts the fetch
 * from that URI, and a missing URI becomes an error.
 */
package app.messaging;

import android.net.Uri;

public final class ReceiverFetchUrlHandler implements ReceiverCallback {
    public final ErrorListener5 errorCallback;
    public final ReceiverFetcher fetcher;
    public final DownloadRequest downloadRequest;

    public ReceiverFetchUrlHandler(DownloadRequest downloadRequestIn, ErrorListener5 cb, ReceiverFetcher f) {
        this.errorCallback = cb;
        this.fetcher = f;
        this.downloadRequest = downloadRequestIn;
    }

    @Override
    public final void onCdnUrl(Uri uri) {
        // Without a CDN URI nothing remains to try, so the request ends with a created error
        // instead of a fetch.
        if (uri == null) {
            this.errorCallback.onError(CollectionFactory.createError("No receiver-fetch CDN URL after local source failed"));
        } else {
            ReceiverFetcher.fetchFromUri(uri, this.downloadRequest, this.errorCallback, this.fetcher, true);
        }
    }
}
