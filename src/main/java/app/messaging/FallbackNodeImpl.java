/*
 * Represents one range item of SpanListNodeImpl. It reads offset, length and edge flags like the
 * other range items, and wraps its referenced node as SourceNodeImpl.
 */
package app.messaging;

public final class FallbackNodeImpl extends BaseModel2 implements FallbackParent {
    @Override
    public SourceParent getFallbackNode() {
        // Returns null when the range has no referenced node; the other getters do not depend on
        // it.
        ElementNode node = ElementNode.getNodeRef(this);
        if (node != null) {
            return new SourceNodeImpl(node);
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

    public FallbackNodeImpl(ElementNode node) {
        super(node);
    }
}
