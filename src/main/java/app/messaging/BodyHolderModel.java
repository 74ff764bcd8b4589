/*
 * Optional link to a body list: getBody wraps the keyed child as ListItemNodeList, or returns null
 * when the child is absent.
 */
package app.messaging;

public final class BodyHolderModel extends BaseModel2 implements BodyHolder4 {
    public BodyHolderModel(ElementNode node) {
        super(node);
    }

    @Override
    public NodeListContainer getBody() {
        ElementNode treeNode = this.modelRuntime.getTreeNode(323846074);
        if (treeNode != null) {
            return new ListItemNodeList(treeNode);
        }
        return null;
    }
}
