package com.facebook.messaging.model.attachment;

import app.messaging.ImagePreviewSize;
import app.messaging.VideoFormat;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * The sizes an attachment's picture comes in, each with its own address, and the file format
 * they share (null when not known).
 */
public final class AttachmentImageMap {
    public final VideoFormat format;
    public final ImmutableMap<ImagePreviewSize, ImageUrl> urls;

    public AttachmentImageMap(VideoFormat format, Map<ImagePreviewSize, ImageUrl> urls) {
        this.format = format;
        this.urls = ImmutableMap.copyOf(urls);
    }

    /** The picture in the given size, or null when the attachment has none of that size. */
    public ImageUrl getImageUrl(ImagePreviewSize size) {
        return urls.get(size);
    }
}
