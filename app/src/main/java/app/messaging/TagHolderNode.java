/*
 * Wraps the node from BaseModel2.getTreeNode for this model as a TagRefNode, or returns null when
 * that lookup gives null.
 */
package app.messaging;

public final class TagHolderNode extends BaseModel2 implements TagHolderType {
    public TagHolderNode(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public TagRefType getTagRef() {
        ElementNode explicitModelTree = BaseModel2.getTreeNode(this);
        if (explicitModelTree != null) {
            return new TagRefNode(explicitModelTree);
        }
        return null;
    }
}
