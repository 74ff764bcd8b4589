/*
 * Combines a node's id and name with two optional children: one picked by
 * MessagingUiHelpers.getUserNode and wrapped as FlagNode31, one picked by
 * MessengerUtils.getSponsorTree and wrapped as UriNode33.
 */
package app.messaging;

public final class LinkedNode4 extends BaseModel2 implements NamedItemModel3 {
    public LinkedNode4(ElementNode root) {
        super(root);
    }

    @Override
    public FlagHolderModel3 getLinkedFlags() {
        // Returns null when the helper finds no node.
        ElementNode child = MessagingUiHelpers.getUserNode(this);
        return child != null ? new FlagNode31(child) : null;
    }

    @Override
    public LinkUriModel getLinkedUri() {
        ElementNode child = MessengerUtils.getSponsorTree(this);
        return child != null ? new UriNode33(child) : null;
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
