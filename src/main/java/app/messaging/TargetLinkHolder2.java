/*
 * Exposes the node found by BaseModel2.getNode as a TargetLink2 track source; when no node is
 * found, getTrackSource returns null.
 */
package app.messaging;

public final class TargetLinkHolder2 extends BaseModel2 implements TrackHolder {

    @Override
    public final TrackSource getTrackSource() {
        ElementNode node = BaseModel2.getNode(this);

        if (node != null) {
            return new TargetLink2(node);
        }
        return null;
    }

    public TargetLinkHolder2(ElementNode element) {
        super(element);
    }
}
