/*
 * A picked media item: its type, pixel size, the thumbnail of a video and its duration in
 * milliseconds (null when unknown).
 */
package app.messaging;

import android.net.Uri;

import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapMediaType;

public final class MediaSelection {
    public MsgrQuicksnapMediaType type;
    public int width;
    public int height;
    public Uri thumbnailUri;
    public Long durationMs;
}
