/*
 * One link: a label child found by MessengerUtils.getSponsorTree, a url string field, and a name
 * from ContinuationHelper.
 */
package app.messaging;

public final class LinkNode extends BaseModel2 implements LinkNodeModel {
    @Override
    public LinkLabelModel getLabel() {
        ElementNode tree = MessengerUtils.getSponsorTree(this);
        // Returns null when the helper gives no label node.
        if (tree != null) {
            return new LinkLabel(tree);
        }
        return null;
    }

    @Override
    public String getUrl() {
        return tree.getStringField(-265713450);
    }

    @Override
    public String getName() {
        return ContinuationHelper.getStringValue(this);
    }

    public LinkNode(ElementNode tree) {
        super(tree);
    }
}
