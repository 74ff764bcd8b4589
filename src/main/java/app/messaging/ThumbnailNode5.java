/*
 * Pairs two optional children of one element: a ResourceWrapper that leads to the resource details
 * and a LinkNode21 that holds a URI. Each getter checks its own key and returns null on its own
 * when that child is absent.
 */
package app.messaging;

public final class ThumbnailNode5 extends BaseModel2 implements MediaGroupBase {
    @Override // app.messaging.MediaGroupBase
    public MediaSetBase getResourceWrapper() {
        ElementNode node = element.getNode(323795845);
        if (node != null) {
            return new ResourceWrapper(node);
        }
        return null;
    }

    @Override // app.messaging.MediaGroupBase
    public UriHolder4 getLinkNode() {
        ElementNode node = element.getNode(100313435);
        if (node != null) {
            return new LinkNode21(node);
        }
        return null;
    }

    public ThumbnailNode5(ElementNode backingRecord) {
        super(backingRecord);
    }
}
