/*
 * A photo of a thread view message as its tiles and items size it: its width and height in
 * pixels (0 when unknown) and the aspect ratio the message gives (null when it gives none, then
 * callers take width over height). A builder gives the rest: its id, mime type, preview and full
 * URLs, the shape it is drawn in, whether it is a local file, whether it is a sticker, whether
 * it is animated, and the media it came from (its media type and media resource).
 */
package com.facebook.xapp.messaging.threadview.model.photo;

import app.messaging.PhotoBuilder;

import com.facebook.ui.media.attachments.model.MediaResource;

public final class Photo {
    public int width;
    public int height;
    public Float aspectRatio;
    public String id;
    public String mimeType;
    public String previewUrl;
    public String url;
    public Integer shape;
    public boolean isLocal;
    public boolean isSticker;
    public boolean isAnimated;
    public Integer mediaType;
    public MediaResource mediaResource;

    public Photo() {
    }

    public Photo(PhotoBuilder builder) {
        this.id = builder.id;
        this.mimeType = builder.mimeType;
        this.previewUrl = builder.previewUrl;
        this.url = builder.url;
        this.width = builder.width;
        this.height = builder.height;
        this.shape = builder.shape;
        this.isLocal = builder.isLocal;
        this.isSticker = builder.isSticker;
        this.isAnimated = builder.animated;
        this.mediaType = builder.mediaType;
        this.mediaResource = builder.mediaResource;
    }
}
