/*
 * Returns the optional text child wrapped as LabelNode13, or null when it is absent. It is the
 * middle step in the chain that starts at LabelSetNode.
 */
package app.messaging;

public final class LabelHolder12 extends BaseModel2 implements TextHolderX {
    public LabelHolder12(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final TextHolderW getTextRefH() {
        ElementNode nodeField = this.treeReader.getNodeField(1170747047);
        if (nodeField != null) {
            return new LabelNode13(nodeField);
        }
        return null;
    }
}
