/*
 * Named media node with an id, a name and an optional URI child. The id and name use the shared
 * ContinuationHelper readers.
 */
package app.messaging;

public final class MediaNode35 extends BaseModel implements MediaNode35Model {
    @Override // app.messaging.MediaNode35Model
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    @Override // app.messaging.MediaNode35Model
    public Linkable getMediaUri() {
        // A missing URI child yields null, not an empty MediaUri.
        ElementNode child = node.getNode(178023924);
        if (child != null) {
            return new MediaUri(child);
        }
        return null;
    }

    @Override // app.messaging.MediaNode35Model
    public String getName() {
        return ContinuationHelper.readName(this);
    }

    public MediaNode35(ElementNode streamNode) {
        super(streamNode);
    }
}
