/*
 * Wraps one optional child, looked up by field id, as a PhotoLeafNode, and returns null when the
 * field holds no node.
 */
package app.messaging;

public final class PhotoHolderNode2 extends BaseModel2 implements PhotoHolder5 {
    @Override
    public PhotoLeaf getPhoto() {
        ElementNode nodeField = tree.getNodeField(959546145);
        if (nodeField != null) {
            return new PhotoLeafNode(nodeField);
        }
        return null;
    }

    public PhotoHolderNode2(ElementNode node) {
        super(node);
    }
}
