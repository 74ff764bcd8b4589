/*
 * Exposes a title string and an optional nested DualLabelNode, both read by field id from the
 * inherited tree.
 */
package app.messaging;

public final class ContainerNode14 extends BaseModel2 implements ContainerParent {
    @Override
    public DualLabelParent getInner() {
        // Returns null when the field holds no node; the title is returned as the tree gives it.
        ElementNode nodeField = tree.getNodeField(768356679);
        if (nodeField != null) {
            return new DualLabelNode(nodeField);
        }
        return null;
    }

    @Override
    public String getTitle() {
        return tree.getStringField(146402121);
    }

    public ContainerNode14(ElementNode node) {
        super(node);
    }
}
