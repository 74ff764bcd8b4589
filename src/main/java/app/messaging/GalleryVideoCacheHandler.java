/*
 * Reacts to gallery selection changes for video items, using a per-session cache keyed by URI
 * string. When the item's A0E flag is false, the key is dropped only if the cache has grown past a
 * configured size. When the flag is true and the URI is not cached yet, a disk-cache prefetch is
 * started whose callback receives the cache.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.composer.gallery.event.SelectionChangedGalleryEvent;
import com.facebook.xapp.messaging.gallery.model.GalleryMediaItem;

import java.util.AbstractMap;

public abstract class GalleryVideoCacheHandler {

    public static final void onSelectionChanged(FbUserSession userSession, GalleryPrefetcher prefetcher,
                                                SelectionChangedGalleryEvent galleryEvent) {
        Preconditions2.checkParameterNotNull(userSession);
        GalleryMediaItem item = galleryEvent.A02;
        String mimeType = item.A0B;
        Preconditions2.checkExpressionNotNull(mimeType);
        // Items that are not video are ignored; mimeType must be non-null before this check.
        if (mimeType.startsWith("video")) {
            AbstractMap cache = ((UserSessionAndMapHolder) ServiceLocator.getForSession(userSession, 83828)).cache;
            if (!item.A0E) {
                String cacheKey = CoroutineErrors.asString(item.A07);
                Preconditions2.requireNotNull(cache);
                CompositeCacheConfig cacheConfig = MobileConfigProvider.getCompositeConfig();
                // Removal happens only above the configured limit; at or below it the entry stays,
                // and both paths return.
                if (cache.size() > CoroutineErrors.getLong(cacheConfig, 36596325412703615L)) {
                    cache.remove(cacheKey);
                    return;
                }
                return;
            }
            if (cache != null) {
                Uri uri = item.A07;
                // A URI that is already cached skips the prefetch, so repeated events don't fetch
                // it again.
                if (!cache.containsKey(uri.toString())) {
                    ImageRequest request = ImageRequest.fromUri(uri);
                    // If no image request can be built from the URI, the result is null and
                    // nothing is prefetched.
                    if (request != null) {
                        ImageRequestFactory2 builder = ImageRequestFactory2.fromRequest(request);
                        builder.cachePolicy = CacheLevel.DISK_CACHE;
                        ImageRequest request2 = builder.build();
                        prefetcher.prefetch(request2, new VideoPrefetchCallback(
                                1, userSession, item, cache));
                    }
                }
            }
        }
    }
}
