/*
 * Returns the timestamp as a GraphQlTreeType through the reader's cached reinterpret. The reader
 * must be a CachedTreeNode, or the cast throws ClassCastException.
 */
package app.messaging;

public final class TimestampNode4 extends BaseModel2 implements TimestampModel2 {
    public TimestampNode4(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final GraphQlTreeType getTimestampValue() {
        return (GraphQlTreeType) ((CachedTreeNode) this.treeReader).getCachedReinterpret(
                1153659279, GraphQlTreeType.class, 814015129);
    }
}
