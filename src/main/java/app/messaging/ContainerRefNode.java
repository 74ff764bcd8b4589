/*
 * Follows one node field to a MediaContainerNode and returns null when modelRuntime has no node
 * for that key.
 */
package app.messaging;

public final class ContainerRefNode extends BaseModel2 implements ContainerRefType {
    public ContainerRefNode(TreeNode treeNode) {
        super(treeNode);
    }

    @Override
    public Pair3 getContainer() {
        TreeNode nodeField = modelRuntime.getNodeField(-1871063955);
        if (nodeField != null) {
            return new MediaContainerNode(nodeField);
        }
        return null;
    }
}
