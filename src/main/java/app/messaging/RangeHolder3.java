/*
 * Returns the optional range child wrapped as TimeRangeNode2, or null when the node has no such
 * field. A new wrapper is built on each call.
 */
package app.messaging;

public final class RangeHolder3 extends BaseModel2 implements RangeHolderModel2 {
    public RangeHolder3(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final RangeModel4 getRange() {
        ElementNode nodeField = this.treeReader.getNodeField(-2127087756);
        if (nodeField != null) {
            return new TimeRangeNode2(nodeField);
        }
        return null;
    }
}
