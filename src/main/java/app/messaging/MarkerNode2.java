/*
 * Holds an id and a name plus a marker child from the sponsor-tree helper. The marker is wrapped
 * as MarkerRef, or null when no tree is found.
 */
package app.messaging;

public final class MarkerNode2 extends BaseModel2 implements ItemNodeInterface {

    @Override
    public ItemNodeType2 getMarker() {
        ElementNode h = MessengerUtils.getSponsorTree(this);
        if (h != null) return new MarkerRef(h);
        return null;
    }

    @Override
    public String getId() {
        return ContinuationHelper.getIdField(this);
    }

    @Override
    public String getName() {
        return ContinuationHelper.getNameField(this);
    }

    public MarkerNode2(ElementNode h) {
        super(h);
    }
}
