/*
 * Returns the alt child as an AltHolderNode2, or null when modelRuntime has no node for that key.
 */
package app.messaging;

public final class AltRefNode extends BaseModel2 implements AltRefType {
    public AltRefNode(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public AltHolderType getAlt() {
        ElementNode nodeField = modelRuntime.getNodeField(876023557);
        if (nodeField != null) {
            return new AltHolderNode2(nodeField);
        }
        return null;
    }
}
