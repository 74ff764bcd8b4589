/*
 * A photo of a thread view message as its tiles and items size it: its width and height in
 * pixels (0 when unknown) and the aspect ratio the message gives (null when it gives none, then
 * callers take width over height). A builder gives the rest: its id, mime type, preview and full
 * URIs, the shape it is drawn in, and whether it is a local file and whether it is a sticker.
 */
package com.facebook.xapp.messaging.threadview.model.photo;

import app.messaging.PhotoBuilder;

public final class Photo {
    public int width;
    public int height;
    public Float aspectRatio;
    public String id;
    public String mimeType;
    public String previewUri;
    public String fullUri;
    public Integer shape;
    public boolean isLocal;
    public boolean isSticker;

    public Photo() {
    }

    public Photo(PhotoBuilder builder) {
        this.id = builder.id;
        this.mimeType = builder.mimeType;
        this.previewUri = builder.previewUri;
        this.fullUri = builder.fullUri;
        this.width = builder.width;
        this.height = builder.height;
        this.shape = builder.shape;
        this.isLocal = builder.isLocal;
        this.isSticker = builder.isSticker;
    }
}
