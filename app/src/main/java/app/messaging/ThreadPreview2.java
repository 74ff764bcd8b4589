/*
 * Thread preview with an id, a media name and a preview type. The media name uses
 * FieldShortcuts.readValue, and the type has its own key.
 */
package app.messaging;

public final class ThreadPreview2 extends BaseModel implements ThreadPreview2Model {
    @Override // app.messaging.ThreadPreview2Model
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    @Override // app.messaging.ThreadPreview2Model
    public String getMediaName() {
        return FieldShortcuts.readValue(this);
    }

    @Override // app.messaging.ThreadPreview2Model
    public String getPreviewType() {
        return node.getString(1879474642);
    }

    public ThreadPreview2(ElementNode streamNode) {
        super(streamNode);
    }
}
