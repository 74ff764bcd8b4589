/*
 * Follows one node field to a MediaContainerNode and returns null when modelRuntime has no node
 * for that key.
 */
package app.messaging;

public final class ContainerRefNode extends BaseModel2 implements ContainerRefType {
    public ContainerRefNode(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public Pair3 getContainer() {
        ElementNode nodeField = modelRuntime.getNodeField(-1871063955);
        if (nodeField != null) {
            return new MediaContainerNode(nodeField);
        }
        return null;
    }
}
