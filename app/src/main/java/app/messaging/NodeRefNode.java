/*
 * Wraps the node from BaseModel2.getTreeNode for this model in a StringFieldsNode, returning null
 * when that lookup yields null.
 */
package app.messaging;

public final class NodeRefNode extends BaseModel2 implements NodeRefType {
    public NodeRefNode(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public ThreadDetails22 getNode() {
        ElementNode explicitModelTree = BaseModel2.getTreeNode(this);
        if (explicitModelTree != null) {
            return new StringFieldsNode(explicitModelTree);
        }
        return null;
    }
}
