/*
 * Passes a captured photo on to be sent. If the preview controller is gone, it goes straight to
 * the owner's accept. Otherwise the preview's cache entry may first get the captured bitmap, and
 * the photo then goes to the preview's sink.
 */
package app.messaging;

import kotlin.Result;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;

import java.util.Iterator;

public final class PhotoCapturedTask implements Runnable {
    public static final String __redex_internal_original_name = "MsgrQuicksnapComposerSendBinding$PhotoListener$onPhotoCaptured$1";
    public final PhotoCaptureListener binding;
    public final CapturedPhoto photo;
    public final long timestamp;

    public PhotoCapturedTask(CapturedPhoto photo, PhotoCaptureListener binding, long timestamp) {
        this.binding = binding;
        this.photo = photo;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        PhotoCaptureListener binding = this.binding;
        // viewRef.get() can return null; then the photo skips the preview and is sent with the
        // captured timestamp and 0L.
        SendPreviewController preview = (SendPreviewController) binding.viewRef.get();
        if (preview == null) {
            binding.sendOwner.accept(binding.sendRequest, this.photo.media, this.timestamp, 0L);
            return;
        }
        SendRequest sendRequest = binding.sendRequest;
        CapturedPhoto photo = this.photo;
        long ts = this.timestamp;
        // Linear search for the entry whose info id equals the send request id; match stays null
        // when none does.
        Iterator iterator = PlaybackState4.of(preview).items.iterator();
        Object match = null;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (Preconditions2.areEqual(((SendEntry) item).info.id, sendRequest.id)) {
                match = item;
                break;
            }
        }
        SendEntry entry = (SendEntry) match;
        boolean released = preview.released;
        // The cache gets a bitmap only if the preview is not released, animators are enabled, the
        // request timestamp is after the preview threshold, and the matching entry is in the
        // DEFAULT state with no result yet.
        if (!released && ValueAnimator.areAnimatorsEnabled() && sendRequest.timestamp > preview.threshold
                && (entry != null ? entry.state : null) == IntConstants.DEFAULT && entry.result == null) {
            PreviewCacheEntry cache = (PreviewCacheEntry) preview.cache.get(sendRequest.id);
            if (cache != null) {
                Object bitmapState;
                // Reading the bitmap can throw; the exception becomes a failure value, which
                // stores null in the cache instead of propagating.
                try {
                    bitmapState = (Bitmap) photo.capture.bitmapState.getValue();
                } catch (Throwable e) {
                    bitmapState = FailureFactory.create(e);
                }
                cache.bitmap = (Bitmap) (!(bitmapState instanceof Result.Failure) ? bitmapState : null);
            }
        }
        // Reached on every path where the preview exists, whether or not the cache was updated.
        preview.sink.accept(sendRequest, photo.media, ts, 0L);
    }
}
