/*
 * Implements complete() as a single node-field read on modelRuntime, with no return value.
 */
package app.messaging;

public final class CompletableNode extends BaseModel2 implements CompletableType {
    public CompletableNode(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public void complete() {
        // Only reads the field; the result is not used.
        modelRuntime.getNodeField(-153788555);
    }
}
