/*
 * Image record with size, id, source, type, scale, URL and name. Width, height, id, scale and URL
 * use shared helpers, and the rest read their own keys.
 */
package app.messaging;

public final class MediaImage extends BaseModel implements MediaImageModel {
    @Override // app.messaging.MediaImageModel
    public int getHeight() {
        return SizeShortcuts.readHeight(this);
    }

    @Override // app.messaging.MediaImageModel
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    @Override // app.messaging.MediaImageModel
    public String getImageSource() {
        return node.getString(-659020924);
    }

    @Override // app.messaging.MediaImageModel
    public String getImageType() {
        return node.getString(-384329461);
    }

    @Override // app.messaging.MediaImageModel
    public int getImageScale() {
        return FieldShortcuts.readScale(this);
    }

    @Override // app.messaging.MediaImageModel
    public String getImageUrl() {
        // The URL comes from FieldShortcuts.readValue. The same reader supplies getTextValue in
        // MessageVideoMedia and getMediaName in ThreadPreview2.
        return FieldShortcuts.readValue(this);
    }

    @Override // app.messaging.MediaImageModel
    public String getMediaName() {
        return node.getString(-2093564771);
    }

    @Override // app.messaging.MediaImageModel
    public int getWidth() {
        // Width is read with SizeShortcuts, as height is.
        return SizeShortcuts.readWidth(this);
    }

    public MediaImage(ElementNode streamNode) {
        super(streamNode);
    }
}
