/*
 * Returns the optional status child wrapped as StatusNode6, or null when the node has no such
 * field. Each call builds a new wrapper.
 */
package app.messaging;

public final class StatusHolder8 extends BaseModel2 implements StatusHolderModel2 {
    public StatusHolder8(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final SourceHolder32 getStatusHolder() {
        ElementNode nodeField = this.treeReader.getNodeField(588322015);
        if (nodeField != null) {
            return new StatusNode6(nodeField);
        }
        return null;
    }
}
