package com.facebook.messaging.model.attachment;

import app.messaging.ImageSourceType;

/**
 * A picture attachment: its still sizes (imageMap) and, for a GIF and the like, its animated
 * sizes (animatedImageMap), where it was made, its text for screen readers, and its full size
 * (-1 when not known). The no-argument form is an image with nothing known yet. The last
 * constructor argument is false at every caller and nothing reads it, so it is not kept.
 */
public final class ImageData {
    public final AttachmentImageMap imageMap;
    public final AttachmentImageMap animatedImageMap;
    public final ImageSourceType source;
    public final String miniPreview;
    public final String altText;
    public final int width;
    public final int height;

    public ImageData() {
        this(null, null, ImageSourceType.NONQUICKCAM, null, null, -1, -1, false);
    }

    public ImageData(AttachmentImageMap imageMap, AttachmentImageMap animatedImageMap, ImageSourceType source, String miniPreview,
            String altText, int width, int height, boolean ignored) {
        this.imageMap = imageMap;
        this.animatedImageMap = animatedImageMap;
        this.source = source;
        this.miniPreview = miniPreview;
        this.altText = altText;
        this.width = width;
        this.height = height;
    }
}
