/*
 * Returns the optional alternate-range child wrapped as AltRangeNode, or null when it is absent.
 * Its key differs from the range key that RangeHolder3 reads.
 */
package app.messaging;

public final class AltRangeHolder extends BaseModel2 implements AltRangeHolderModel {
    public AltRangeHolder(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final AltRangeModel getAlternateRange() {
        ElementNode nodeField = this.treeReader.getNodeField(-638957457);
        if (nodeField != null) {
            return new AltRangeNode(nodeField);
        }
        return null;
    }
}
