/*
 * Wraps one optional child, found by field id, as a NamedLeafNode, and returns null when that
 * field holds no node.
 */
package app.messaging;

public final class NamedHolderNode2 extends BaseModel2 implements NamedHolder8 {
    @Override
    public NamedLeaf2 getNamed() {
        ElementNode nodeField = tree.getNodeField(-163755499);
        if (nodeField != null) {
            return new NamedLeafNode(nodeField);
        }
        return null;
    }

    public NamedHolderNode2(ElementNode node) {
        super(node);
    }
}
