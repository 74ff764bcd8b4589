/*
 * Holds two optional child labels, each looked up by its own field id and wrapped in a different
 * leaf type.
 */
package app.messaging;

public final class DualLabelNode extends BaseModel2 implements DualLabelParent {
    @Override
    public TextLeaf2 getFirstLabel() {
        // Each getter returns null when its field holds no node, so callers must check the two
        // labels separately.
        ElementNode nodeField = tree.getNodeField(1258734948);
        if (nodeField != null) {
            return new TextLeafNode(nodeField);
        }
        return null;
    }

    @Override
    public LabelLeaf getSecondLabel() {
        ElementNode nodeField = tree.getNodeField(-1466137445);
        if (nodeField != null) {
            return new LabelLeafNode(nodeField);
        }
        return null;
    }

    public DualLabelNode(ElementNode node) {
        super(node);
    }
}
