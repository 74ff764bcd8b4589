/*
 * Entry point to the child tree: returns the node under its key as a NodeModelB, or null when that
 * node is absent.
 */
package app.messaging;

public final class NodeContainer extends BaseModel2 implements NodeContainerHolder {
    @Override
    public final NodeHolderB getNodeModel() {
        ElementNode node = modelRuntime.getNode(2004207564);
        if (node != null) {
            return new NodeModelB(node);
        }
        return null;
    }

    public NodeContainer(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
