/*
 * The fields of a thread view Photo as a builder fills them before new Photo(builder): its id,
 * mime type, preview and full URLs, size in pixels (0 when unknown), the shape it is drawn in,
 * whether it is a local file, whether it is a sticker and whether it is animated, and the media it
 * came from: its media type and the media resource itself.
 */
package app.messaging;

import com.facebook.ui.media.attachments.model.MediaResource;

public final class PhotoBuilder {
    public String id;
    public String mimeType;
    public String previewUrl;
    public String url;
    public int width;
    public int height;
    public Integer shape;
    public boolean isLocal;
    public boolean isSticker;
    public boolean animated;
    public Integer mediaType;
    public MediaResource mediaResource;
}
