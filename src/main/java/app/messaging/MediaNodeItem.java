/*
 * One entry of MediaCollectionNode's photo list: an id from ContinuationHelper plus the
 * getSponsorTree child wrapped as UriNode28, or null when absent.
 */
package app.messaging;

public final class MediaNodeItem
extends BaseModel2
implements newPair {
    @Override
    public UriNodeInterface asMediaNode() {
        ElementNode child = MessengerUtils.getSponsorTree(this);
        if (child == null) {
            return null;
        }
        return new UriNode28(child);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    public MediaNodeItem(ElementNode tree) {
        super(tree);
    }
}
