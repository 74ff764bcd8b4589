/*
 * Makes the same three reads as ThreadPreview2: the id, the media name via
 * FieldShortcuts.readValue and the preview type under the same key. Both classes therefore give
 * equal values for one node, but this one exposes them through ThreadPreviewAltModel.
 */
package app.messaging;

public final class ThreadPreviewAlt extends BaseModel implements ThreadPreviewAltModel {
    @Override // app.messaging.ThreadPreviewAltModel
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    @Override // app.messaging.ThreadPreviewAltModel
    public String getMediaName() {
        return FieldShortcuts.readValue(this);
    }

    @Override // app.messaging.ThreadPreviewAltModel
    public String getPreviewType() {
        return node.getString(1879474642);
    }

    public ThreadPreviewAlt(ElementNode streamNode) {
        super(streamNode);
    }
}
