package com.facebook.messaging.model.attachment;

import android.net.Uri;

/**
 * A video attachment's playable data: where it plays from and its preview image, where it comes
 * from, its size and length in seconds; the exact length in milliseconds, its id and any extra
 * payload are set after it is built.
 */
public final class VideoData {
    public final Uri videoUri;
    public final Uri previewUri;
    public final Object sourceType;
    public final Object extra;
    public final int width;
    public final int height;
    public final int rotation;
    public final int durationSeconds;
    public final int loopCount;
    public long durationMs;
    public String videoId;
    public Object extraPayload;
    public Object extraMetadata;

    public VideoData(Uri videoUri, Uri previewUri, Object sourceType, Object extra, int width, int height, int rotation, int durationSeconds, int loopCount) {
        this.videoUri = videoUri;
        this.previewUri = previewUri;
        this.sourceType = sourceType;
        this.extra = extra;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.durationSeconds = durationSeconds;
        this.loopCount = loopCount;
    }
}
