/*
 * Wraps the node from the getNestedNode lookup as MediaNode19, and returns null when that lookup
 * finds nothing.
 */
package app.messaging;

public final class MediaWrapper7 extends BaseModel2 implements TimedHolderBase {
    @Override // app.messaging.TimedHolderBase
    public TimedBase getMedia() {
        ElementNode nestedNode = getNestedNode(this);
        if (nestedNode != null) {
            return new MediaNode19(nestedNode);
        }
        return null;
    }

    public MediaWrapper7(ElementNode backingRecord) {
        super(backingRecord);
    }
}
