/*
 * Describes one span as an int offset, an int length and an optional entity child wrapped as
 * UrlHolder6, which is null when absent. The offset and length are separate int reads taken
 * straight from the node at call time.
 */
package app.messaging;

public final class SpanNode extends BaseModel2 implements LengthedBase {
    public SpanNode(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final LeafHolderBase getSpanEntity() {
        ElementNode nodeField = this.treeReader.getNodeField(-1298275357);
        if (nodeField != null) {
            return new UrlHolder6(nodeField);
        }
        return null;
    }

    @Override
    public final int getOffset() {
        return this.treeReader.getIntField(-1019779949);
    }

    @Override
    public final int getLength() {
        return this.treeReader.getIntField(-1106363674);
    }
}
