/*
 * Returns the optional timestamp child wrapped as TimestampNode4, or null when the node has no
 * such field. Each call builds a new wrapper.
 */
package app.messaging;

public final class TimestampHolder3 extends BaseModel2 implements TimestampHolderModel {
    public TimestampHolder3(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final TimestampModel2 getTimestamp() {
        ElementNode nodeField = this.treeReader.getNodeField(1026442562);
        if (nodeField != null) {
            return new TimestampNode4(nodeField);
        }
        return null;
    }
}
