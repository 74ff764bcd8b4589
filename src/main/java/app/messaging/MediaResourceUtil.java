/*
 * Copies each media resource into a new one with an adjusted URI and orientation, keeping input
 * order in an immutable list. When the flag is set, video URIs are looked up in a session-held
 * cache keyed by the source URI string. An undefined EXIF orientation is replaced with normal for
 * every item, whatever the flag.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.util.ExifOrientation;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.google.common.collect.ImmutableList;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.List;

public abstract class MediaResourceUtil {
    public static final ImmutableList prepareMediaResources(FbUserSession fbUserSession, List noGalleryCache, boolean dispatcher) {
        ImmutableList.Builder res = ImmutableList.builder();
        Iterator iterator = noGalleryCache.iterator();
        while (iterator.hasNext()) {
            MediaResource first = IteratorUtil.nextMediaResource(iterator);
            Preconditions2.checkNotNullValue(first);
            MediaType3 mediaType = first.type;
            String uriKey = first.sourceUri.toString();
            Uri uri = first.uri;
            // When the flag is false, or the item is not a video, the resource keeps its own uri.
            if (dispatcher) {
                AbstractMap uriCache = ((UserSessionAndMapHolder) ServiceLocator4.get(fbUserSession, 83828)).uriCache;
                if (mediaType == MediaType3.VIDEO) {
                    // A cache miss sets the video's uri to null. A hit is removed only while the
                    // cache is larger than a config-provided limit: with a limit of 10, a cache of
                    // 11 entries drops the hit, but a cache of 10 keeps it.
                    uri = (Uri) uriCache.get(uriKey);
                    if (uri != null && uriCache.size() > CoroutineUtils.mobileConfigLong(MobileConfigProvider.getDefault(), 36596325412703615L)) {
                        uriCache.remove(uriKey);
                    }
                }
            }
            ExifOrientation exifOrientation = first.orientation;
            if (exifOrientation == ExifOrientation.UNDEFINED) {
                exifOrientation = ExifOrientation.NORMAL;
            }
            MediaResourceBuilder builder = new MediaResourceBuilder();
            builder.copyFrom(first);
            builder.uri = uri;
            builder.setOrientation(exifOrientation);
            res.add(new MediaResource(builder));
        }
        return res.build();
    }
}
