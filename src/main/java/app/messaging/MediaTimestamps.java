/*
 * Finds the newest timestamp among a list of shared media items. Each item uses its message's time
 * when that is positive, else its resource's time, with non-positive values counted as zero.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.sharedimage.SharedMedia;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class MediaTimestamps {
    public static final Set defaultMediaTypes = Collections.singleton(MediaType6.DEFAULT_MEDIA_TYPE);
    public static final Set visibleMediaTypes = CollectionUtils.setOf(new MediaType6[]{MediaType6.PRIMARY, MediaType6.SECONDARY});

    public static final long getLatestMediaTimestamp(MediaList2 mediaList) {
        // Starts at Long.MIN_VALUE, so an empty list returns that sentinel rather than zero.
        long latestTime = Long.MIN_VALUE;

        Iterator it = ((List) mediaList.items).iterator();
        while (it.hasNext()) {
            SharedMedia media = ((SharedMediaPair) it.next()).media;
            Message message = media.message;
            long mediaTimestamp;
            // Prefer the message time; fall back to the media's own time, clamped at zero.
            if (message == null || (mediaTimestamp = message.timestampMs) <= 0L) {
                mediaTimestamp = media.mediaResource.timestampMs;
                if (mediaTimestamp <= 0L) {
                    mediaTimestamp = 0L;
                }
            }
            if (mediaTimestamp > latestTime) {
                latestTime = mediaTimestamp;
            }
        }

        return latestTime;
    }
}
