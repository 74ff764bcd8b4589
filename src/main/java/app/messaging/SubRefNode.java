/*
 * Returns the sub child as a SubNode, or null when modelRuntime has no node for that key.
 */
package app.messaging;

public final class SubRefNode extends BaseModel2 implements SubRefType {
    public SubRefNode(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public SubType getSubRef() {
        ElementNode nodeField = modelRuntime.getNodeField(-1062319133);
        if (nodeField != null) {
            return new SubNode(nodeField);
        }
        return null;
    }
}
