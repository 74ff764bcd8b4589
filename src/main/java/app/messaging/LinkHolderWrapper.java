/*
 * Gives an id and name via ContinuationHelper, and a link from the node
 * MessengerUtils.getSponsorTree returns. That node is wrapped as LinkWrapper4, or null when the
 * helper finds nothing.
 */
package app.messaging;

public final class LinkHolderWrapper extends BaseModel2 implements LinkHolderProvider {
    @Override
    public final LinkProvider getLink() {
        ElementNode sponsorTree = MessengerUtils.getSponsorTree(this);
        return sponsorTree != null ? new LinkWrapper4(sponsorTree) : null;
    }

    @Override
    public final String getId() {
        return ContinuationHelper.getIdString(this);
    }

    @Override
    public final String getName() {
        return ContinuationHelper.getNameString(this);
    }

    public LinkHolderWrapper(ElementNode treeNode) {
        super(treeNode);
    }
}
