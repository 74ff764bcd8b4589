/*
 * One picked piece of media for story creation: where it is, its id, whether it is an image or a
 * video, its preview, its size, its length (videos only) and the context it was picked in.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapMediaType;

public final class CreativeItem {
    public Uri uri;
    public String mediaId;
    public MsgrQuicksnapMediaType type;
    public Uri thumbnailUri;
    public int width;
    public int height;
    public Long durationMs;
    public String callerContext;
}
