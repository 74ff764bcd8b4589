/*
 * Models one link entry: the target is the node from MessengerUtils.getSponsorTree, wrapped in
 * LinkTarget4 or null when absent, and the name comes from ContinuationHelper.readName.
 */
package app.messaging;

public final class LinkItem6 extends BaseModel implements EntryInfo3 {
    @Override
    public LinkTargetData getLinkTarget() {
        ElementNode linkTargetNode = MessengerUtils.getSponsorTree(this);
        if (linkTargetNode != null) {
            return new LinkTarget4(linkTargetNode);
        }
        return null;
    }

    @Override
    public String getName() {
        return ContinuationHelper.readName(this);
    }

    public LinkItem6(ElementNode rootNode) {
        super(rootNode);
    }
}
