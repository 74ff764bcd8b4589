/*
 * Same shape as LinkNode39 but typed as a ProfileModel: id, name and the child picked by
 * MessengerUtils.getSponsorTree, here wrapped as LinkUriNode2 and null when absent.
 */
package app.messaging;

public final class LinkNodeRoot extends BaseModel2 implements ProfileModel {
    public LinkNodeRoot(ElementNode root) {
        super(root);
    }

    @Override
    public VideoLinkModel getLinkRoot() {
        ElementNode child = MessengerUtils.getSponsorTree(this);
        return child != null ? new LinkUriNode2(child) : null;
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    @Override
    public String getName() {
        return ContinuationHelper.readName(this);
    }
}
