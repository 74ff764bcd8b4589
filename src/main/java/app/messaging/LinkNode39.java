/*
 * Exposes a node's id and name plus an optional child picked by MessengerUtils.getSponsorTree and
 * wrapped as LinkUri3, which is null when that helper finds nothing.
 */
package app.messaging;

public final class LinkNode39 extends BaseModel2 implements PageLabelModel {
    public LinkNode39(ElementNode root) {
        super(root);
    }

    @Override
    public ImageLinkModel getLinkUriNode() {
        ElementNode child = MessengerUtils.getSponsorTree(this);
        return child != null ? new LinkUri3(child) : null;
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
