/*
 * Wraps a node that carries an id, a name and a thumbnail link. Id and name come from shared field
 * helpers, and the thumbnail is a sub-tree lookup wrapped as LinkRef3, or null.
 */
package app.messaging;

public final class ThumbnailOwner extends BaseModel2 implements ThumbnailOwnerInterface {

    @Override
    public LinkRef3Interface getThumbnail() {
        ElementNode h = MessengerUtils.getSponsorTree(this);
        if (h != null) return new LinkRef3(h);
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

    public ThumbnailOwner(ElementNode h) {
        super(h);
    }
}
