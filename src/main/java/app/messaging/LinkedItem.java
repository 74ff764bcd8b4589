/*
 * Node view for an item that carries a link. The node returned by MessengerUtils.getSponsorTree
 * becomes a Link12, and the id and name come from ContinuationHelper.
 */
package app.messaging;

public final class LinkedItem extends BaseModel2 implements LinkedItemApi {
    @Override
    public LinkApi getLink() {
        ElementNode sponsorTree = MessengerUtils.getSponsorTree(this);
        if (sponsorTree != null) {
            return new Link12(sponsorTree);
        }
        return null;
    }

    @Override
    public String getId() {
        return ContinuationHelper.readIdString(this);
    }

    @Override
    public String getName() {
        return ContinuationHelper.readNameString(this);
    }

    public LinkedItem(ElementNode node) {
        super(node);
    }
}
