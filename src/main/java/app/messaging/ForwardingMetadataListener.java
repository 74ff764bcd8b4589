/*
 * Hands the receiver-fetch CDN URI from each metadata result to a ReceiverCallback. Image and
 * progress events are ignored.
 */
package app.messaging;

import android.net.Uri;

public final class ForwardingMetadataListener implements MetadataListener {
    public final ReceiverCallback urlHandler;

    public ForwardingMetadataListener(ReceiverCallback handler) {
        urlHandler = handler;
    }

    @Override
    public void onImageLoaded(BitmapRef bitmapRef) {
    }

    @Override
    public void onMetadataProgress(MediaMetadata mediaMetadata, String keyPk) {
    }

    @Override
    public void onMetadata(CacheEntry3 cacheEntry, String attachmentId) {
        // A null entry yields a null URI, so the callback is invoked for every metadata result and
        // must handle null.
        Uri receiverCdnUri = cacheEntry != null ? cacheEntry.receiverFetchCdnUri : null;
        urlHandler.onCdnUrl(receiverCdnUri);
    }
}
