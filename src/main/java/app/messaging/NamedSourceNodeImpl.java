/*
 * Exposes an id and a name through ContinuationHelper, plus an optional source child wrapped as
 * SourceUrlLeafNode.
 */
package app.messaging;

public final class NamedSourceNodeImpl extends BaseModel2 implements NamedSourceParent {
    @Override
    public SourceUrlLeaf getSource() {
        // Returns null when MessengerUtils.getSource finds no node.
        ElementNode node = MessengerUtils.getSource(this);
        if (node != null) {
            return new SourceUrlLeafNode(node);
        }
        return null;
    }

    @Override
    public String getId() {
        return ContinuationHelper.getId(this);
    }

    @Override
    public String getName() {
        return ContinuationHelper.getName(this);
    }

    public NamedSourceNodeImpl(ElementNode node) {
        super(node);
    }
}
