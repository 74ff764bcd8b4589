/*
 * Decorates another MetadataListener. When a metadata result describes a downloadable encrypted
 * media item, it first starts an image-pipeline prefetch, then forwards every event unchanged.
 */
package app.messaging;

import android.net.Uri;

import dalvik.annotation.optimization.NeverInline;

public final class CacheWritingMetadataListener implements MetadataListener {
    public final MetadataListener delegate;
    public final Uri uri;

    @NeverInline
    public CacheWritingMetadataListener(Uri uri, MetadataListener listener) {
        this.delegate = listener;
        this.uri = uri;
    }

    @Override
    public void onImageLoaded(BitmapRef bitmapRef) {
        Preconditions.checkNotNull(bitmapRef);
        this.delegate.onImageLoaded(bitmapRef);
    }

    @Override
    public void onMetadataProgress(MediaMetadata mediaMetadata, String keyPk) {
        this.delegate.onMetadataProgress(mediaMetadata, keyPk);
    }

    @Override
    public void onMetadata(final CacheEntry3 cacheEntry, String attachmentId) {
        Uri uri;
        Uri destUri;
        // All of these must hold before prefetching: a non-null entry, an e2ee destination URI, a
        // mimeType other than "text/json", hasE2eeDestination set, and a receiver-fetch CDN URI.
        // The request is built with this listener's uri as its source.
        if (cacheEntry != null && (uri = cacheEntry.e2eeDestinationUri) != null && !"text/json".equals(cacheEntry.mimeType) && cacheEntry.hasE2eeDestination && (destUri = cacheEntry.receiverFetchCdnUri) != null) {
            ImageRequestFactory2 source = ImageRequestFactory2.fromUri(this.uri);
            ImageRequest2 build = new ImageRequest2(uri, destUri, cacheEntry.persistentFilePath, RequestKind.DYNAMIC, source, cacheEntry.payload, null, cacheEntry.mediaRequestType);
            CustomPipeline.getInstance().getPipeline().prefetch(build, PrefetchOptions.DEFAULT);
        }

        // Forwarded whether or not a prefetch started, so the wrapped listener always sees the
        // result.
        this.delegate.onMetadata(cacheEntry, attachmentId);
    }
}
