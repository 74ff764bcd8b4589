/*
 * Bridges a metadata callback to a coroutine by resuming the continuation with the metadata's
 * receiverCdnUrl. Image and progress events are ignored.
 */
package app.messaging;

import kotlinx.coroutines.CancellableContinuation;

public final class ContinuationMetadataListener implements MetadataListener {
    public final CancellableContinuation continuation;

    public ContinuationMetadataListener(CancellableContinuation c) {
        continuation = c;
    }

    @Override
    public void onImageLoaded(BitmapRef bitmapref) {
    }

    @Override
    public void onMetadataProgress(MediaMetadata mediaMetadata, String keyPk) {
    }

    @Override
    public void onMetadata(CacheEntry3 cacheEntry, String attachmentId) {
        // Resumes only while the continuation is active. A null entry or null metadata resumes it
        // with null.
        if (continuation.isActive()) {
            continuation.resumeWith(cacheEntry != null && cacheEntry.metadata != null ? cacheEntry.metadata.receiverCdnUrl : null);
        }
    }
}
