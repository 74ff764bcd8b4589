/*
 * The fields of a thread view Photo as a builder fills them before new Photo(builder): its id,
 * mime type, preview and full URIs, size in pixels (0 when unknown), the shape it is drawn in, and
 * whether it is a local file and whether it is a sticker.
 */
package app.messaging;

public final class PhotoBuilder {
    public String id;
    public String mimeType;
    public String previewUri;
    public String fullUri;
    public int width;
    public int height;
    public Integer shape;
    public boolean isLocal;
    public boolean isSticker;
}
