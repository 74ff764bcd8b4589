/*
 * Wraps the node from BaseModel2.getTreeNode for this model as a LinkNode22, returning null when
 * that lookup gives null.
 */
package app.messaging;

public final class LinkHolderNode3 extends BaseModel2 implements LinkHolderType {
    public LinkHolderNode3(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public ActionHolderAlt getLinkRef() {
        ElementNode explicitModelTree = BaseModel2.getTreeNode(this);
        if (explicitModelTree != null) {
            return new LinkNode22(explicitModelTree);
        }
        return null;
    }
}
