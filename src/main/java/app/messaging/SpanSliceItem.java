/*
 * Represents one span within a SpanSliceList. It reads the same offset, length and edge flags as
 * ContentRangeItem, but wraps its referenced node as IdentifiedHolderNode.
 */
package app.messaging;

public final class SpanSliceItem extends BaseModel2 implements SpanSliceParent {
    @Override
    public IdentifiedHolder3 getNodeRef() {
        // A missing reference gives null; the offset, length and flags are read independently of
        // it.
        ElementNode node = ElementNode.getNodeRef(this);
        if (node != null) {
            return new IdentifiedHolderNode(node);
        }
        return null;
    }

    @Override
    public int getStartOffset() {
        return CommonHelpers.getOffset(this);
    }

    @Override
    public boolean isLeading() {
        return NodeEdgeReader.isLeading(this);
    }

    @Override
    public boolean isTrailing() {
        return NodeEdgeReader.isTrailing(this);
    }

    @Override
    public int getLength() {
        return CommonHelpers.getIntFieldOne(this);
    }

    public SpanSliceItem(ElementNode node) {
        super(node);
    }
}
