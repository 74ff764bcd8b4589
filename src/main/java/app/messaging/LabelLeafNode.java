/*
 * A text-only view like TextLeafNode, typed as LabelLeaf for the second label of DualLabelNode.
 */
package app.messaging;

public final class LabelLeafNode extends BaseModel2 implements LabelLeaf {
    @Override
    public String getText() {
        return MessengerUtils.getText(this);
    }

    public LabelLeafNode(ElementNode node) {
        super(node);
    }
}
